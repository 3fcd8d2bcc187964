/*
 * Provides one process-wide DaoSession over the basics.db database. getInstance builds the manager
 * once. Its constructor opens a writable database, registers ReferenceEntityDao and creates a
 * session whose identity scope caches entities for the session's lifetime.
 */
package com.brarefen.basics.greendao;

import android.content.Context;

import com.brarefen.basics.greendao.gen.ReferenceEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's database, creating the zhuanti table on first use, and keeps the one DaoSession.
 */
public class DaoManager {

    private static final String DB_NAME = "basics.db";
    private static final int DB_VERSION = 1;
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile DaoManager manager;
    private final DaoSession daoSession;

    public static DaoManager getInstance(Context context) {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    // Uses the application context, so a passed-in context such as an Activity is
                    // not the one the database helper receives.
                    manager = new DaoManager(context.getApplicationContext());
                }
            }
        }
        return manager;
    }

    private DaoManager(Context context) {
        Database db = new DatabaseOpenHelper(context, DB_NAME, DB_VERSION) {
            @Override
            public void onCreate(Database db) {
                // Runs only when the database file is first created. The true argument makes the
                // table creation conditional on the table not already existing.
                ReferenceEntityDao.createTable(db, true);
            }
        }.getWritableDb();
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
        daoConfigMap.put(ReferenceEntityDao.class, new DaoConfig(db, ReferenceEntityDao.class));
        daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
