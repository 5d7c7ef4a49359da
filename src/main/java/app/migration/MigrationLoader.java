/*
 * Builds database migrations from SQL files shipped as assets. For each start/end version pair,
 * loadMigration lists the folder database/v{start}_to_v{end} and keeps the files ending in .sql.
 * It sorts their full paths, reads each file as UTF-8 text and wraps the scripts in a
 * SqlScriptMigration. loadMigrations runs this for every entry of a version map and returns the
 * results as an array.
 */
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

import kotlin.io.TextStreamsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class for loading migration SQL files from assets.
 */
public final class MigrationLoader {
    /**
     * Supplies the AssetManager each time a migration is loaded.
     */
    private final Context context;

    /**
     * Constructor for MigrationLoader.
     *
     * @param context The context.
     */
    public MigrationLoader(Context context) {
        this.context = context;
    }

    private androidx.room.migration.Migration loadMigration(int startVersion, int endVersion) {
        // For start 3 and end 4 this gives v3_to_v4, which is read from database/v3_to_v4.
        String pathMigration = "v"+ startVersion +"_to_v"+ endVersion;

        AssetManager assets = context.getAssets();
        Object result;
        // Failures are captured as a Result and rethrown below.
        try {
            Result.Companion companion = Result.Companion;
            // An empty listing still yields a migration, one with no scripts. Only a null listing
            // leaves arrayList null, and then no migration is made.
            String[] assetsFiles = assets.list("database/"+ pathMigration);
            ArrayList arrayList = null;
            if (assetsFiles != null) {
                ArrayList sqlFiles = new ArrayList();
                for (String file : assetsFiles) {
                    Intrinsics.checkNotNull(file);
                    // Matching is case-sensitive because the ignoreCase flag is false, so a file
                    // ending in .SQL is skipped.
                    if (StringsKt.endsWith(file, ".sql", false)) {
                        sqlFiles.add(file);
                    }
                }
                Collection filePaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(sqlFiles, 10));
                for (Object file : sqlFiles) {
                    filePaths.add("database/"+ pathMigration +"/"+ (String) file);
                }
                // Sorting full paths as strings fixes the execution order. 01_a.sql runs before
                // 02_b.sql, but 10.sql would sort before 9.sql.
                List sortedAssetsFiles = CollectionsKt.sorted(filePaths);
                if (sortedAssetsFiles != null) {
                    ArrayList scripts = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedAssetsFiles, 10));
                    for (Object path : sortedAssetsFiles) {
                        InputStream inputStream = assets.open((String) path);
                        Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8), 8192);
                        String content;
                        try {
                            // readText consumes the whole file. closeFinally closes the reader on
                            // both the error path and the success path, and a read error is
                            // rethrown after closing.
                            content = TextStreamsKt.readText(reader);
                        } catch (Throwable readError) {
                            kotlin.io.CloseableKt.closeFinally(reader, readError);
                            throw readError;
                        }
                        kotlin.io.CloseableKt.closeFinally(reader, null);
                        scripts.add(content);
                    }
                    arrayList = scripts;
                }
            }
            result = arrayList != null ? new SqlScriptMigration(arrayList, startVersion, endVersion) : null;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            // Any failure, such as a missing asset or a read error, is stored here and rethrown by
            // throwOnFailure. The caller therefore gets the original exception rather than a null
            // migration.
            result = ResultKt.createFailure(th);
        }
        Object v = result;
        ResultKt.throwOnFailure(v);
        return (androidx.room.migration.Migration) v;
    }

    /**
     * Loads migrations from the provided map of migration numbers.
     *
     * @param migrationMap A map of migration numbers (key) and their corresponding destination versions (value).
     * @return An array of migration objects.
     */
    public final androidx.room.migration.Migration[] loadMigrations(Map migrationMap) {
        Intrinsics.checkNotNullParameter(migrationMap, "migrationMap");
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) migrationMap.entrySet()) {
            int from = ((Number) entry.getKey()).intValue();
            int to = ((Number) entry.getValue()).intValue();
            // A null from loadMigration is skipped, so the array can hold fewer entries than the
            // map.
            androidx.room.migration.Migration migration = loadMigration(from, to);
            if (migration != null) {
                arrayList.add(migration);
            }
        }
        return (androidx.room.migration.Migration[]) arrayList.toArray(new androidx.room.migration.Migration[0]);
    }
}
