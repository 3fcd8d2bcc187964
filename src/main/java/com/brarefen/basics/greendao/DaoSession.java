/*
 * Builds and holds the one ReferenceEntityDao for a database connection, and registers it so the
 * greenDAO session base class can route ReferenceEntity operations to it. The constructor clones
 * the shared config before attaching an identity scope, so each session keeps its own entity
 * cache; clear empties that cache.
 */
package com.brarefen.basics.greendao;

import com.brarefen.basics.entitys.ReferenceEntity;
import com.brarefen.basics.greendao.gen.ReferenceEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private DaoConfig referenceEntityDaoConfig;

    private final ReferenceEntityDao referenceEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The map must hold a config under ReferenceEntityDao.class, otherwise get returns null
        // and the clone call throws.
        referenceEntityDaoConfig = daoConfigMap.get(ReferenceEntityDao.class).clone();
        referenceEntityDaoConfig.initIdentityScope(type);
        referenceEntityDao=new ReferenceEntityDao(referenceEntityDaoConfig,this);
        registerDao(ReferenceEntity.class,referenceEntityDao);
    }

    /**
     * Only empties cached entities; rows in the database are left as they are.
     */
    public void clear() {
        referenceEntityDaoConfig.clearIdentityScope();
    }
    public ReferenceEntityDao getReferenceEntityDao() {
        return referenceEntityDao;
    }
}
