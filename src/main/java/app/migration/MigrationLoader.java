package app.migration;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import r8.g_2;

import u8.l_2;

/**
 * A class for loading migration SQL files from assets.
 */
public final class MigrationLoader {
    private final Context context;

    /**
     * Constructor for MigrationLoader.
     *
     * @param context The context.
     */
    public MigrationLoader(Context context) {
        this.context = context;
    }

    private p0.a_2 loadMigration(int startVersion, int endVersion) {
        String pathMigration = "v"+ startVersion +"_to_v"+ endVersion;

        AssetManager assets = context.getAssets();
        Object result;
        // Failures are captured as a Result and rethrown below.
        try {
            Result.Companion companion = Result.Companion;
            String[] assetsFiles = assets.list("database/"+ pathMigration);
            ArrayList arrayList = null;
            if (assetsFiles != null) {
                ArrayList sqlFiles = new ArrayList();
                for (String file : assetsFiles) {
                    l_2.c(file);
                    if (StringsKt.o(file, ".sql", false, 2, null)) {
                        sqlFiles.add(file);
                    }
                }
                Collection filePaths = new ArrayList(CollectionsKt.q(sqlFiles, 10));
                for (Object file : sqlFiles) {
                    filePaths.add("database/"+ pathMigration +"/"+ (String) file);
                }
                List sortedAssetsFiles = CollectionsKt.t0(filePaths);
                if (sortedAssetsFiles != null) {
                    ArrayList scripts = new ArrayList(CollectionsKt.q(sortedAssetsFiles, 10));
                    for (Object path : sortedAssetsFiles) {
                        InputStream inputStream = assets.open((String) path);
                        l_2.e(inputStream, "open(...)");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, D8.a_2.b), 8192);
                        String content;
                        try {
                            content = g_2.c(reader);
                        } catch (Throwable readError) {
                            r8.a_2.a(reader, readError);
                            throw readError;
                        }
                        r8.a_2.a(reader, null);
                        scripts.add(content);
                    }
                    arrayList = scripts;
                }
            }
            result = Result.a(arrayList != null ? new SqlScriptMigration(arrayList, startVersion, endVersion) : null);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.a(ResultKt.createFailure(th));
        }
        Object v = result;
        ResultKt.throwOnFailure(v);
        return (p0.a_2) v;
    }

    /**
     * Loads migrations from the provided map of migration numbers.
     *
     * @param migrationMap A map of migration numbers (key) and their corresponding destination versions (value).
     * @return An array of migration objects.
     */
    public final p0.a_2[] loadMigrations(Map migrationMap) {
        l_2.f(migrationMap, "migrationMap");
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) migrationMap.entrySet()) {
            int from = ((Number) entry.getKey()).intValue();
            int to = ((Number) entry.getValue()).intValue();
            p0.a_2 migration = loadMigration(from, to);
            if (migration != null) {
                arrayList.add(migration);
            }
        }
        return (p0.a_2[]) arrayList.toArray(new p0.a_2[0]);
    }
}
