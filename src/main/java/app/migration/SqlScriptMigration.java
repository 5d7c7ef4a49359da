package app.migration;

import java.util.List;

import t0.g_2;

import u8.l_2;

public final class SqlScriptMigration extends p0.a_2 {

    private final List scripts;

    public SqlScriptMigration(List scripts, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        l_2.f(scripts, "scripts");
        this.scripts = scripts;
    }

    @Override
    public void a(g_2 database) {
        l_2.f(database, "database");
        for (String str : (List<String>) scripts) {
            database.m(str);
        }
    }
}
