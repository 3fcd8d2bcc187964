/*
 * Lazily created, process-wide singleton that forwards insert, query-all and delete-all calls for
 * ReferenceEntity to the DAO. It fetches that DAO from DaoManager's session on every call.
 */
package com.brarefen.basics.greendao;

import android.content.Context;

import com.brarefen.basics.entitys.ReferenceEntity;
import com.brarefen.common.utils.LogUtil;

import java.util.List;

/**
 * @description 本类主要是数据操作，如：增删改查
 */

public class DbController {

    private static final String TAG = DbController.class.getName();
    private static DbController dbController;
    private DaoManager mManager;

    /**
     * Only the context from the first call is used; later calls return the existing instance
     * whatever context they pass.
     */
    public static DbController getInstance(Context context) {
        if (null == dbController) {
            synchronized (DbController.class) {
                if (null == dbController) {
                    dbController = new DbController(context);
                }
            }
        }
        return dbController;
    }

    private DbController(Context context) {
        mManager = DaoManager.getInstance(context);
    }
    public void insertReferenceEntity(ReferenceEntity referenceEntity) {
        // insert returns the new row id and, through ReferenceEntityDao.updateKeyAfterInsert, also
        // writes it into the entity's _id.
        long rowId = mManager.getDaoSession().getReferenceEntityDao().insert(referenceEntity);
        LogUtil.d(TAG, rowId + "");
    }
    /**
     * ReferenceEntity数据表 - 全部查询
     */
    public List<ReferenceEntity> getReferenceEntity() {
        // A query builder with no conditions lists every row in the table, and gives an empty list
        // when there are none.
        return mManager.getDaoSession().getReferenceEntityDao().queryBuilder().list();
    }
    /**
     * ReferenceEntity数据表 - 全部删除
     */

    public void deleteReferenceEntity() {
        mManager.getDaoSession().getReferenceEntityDao().deleteAll();
    }
}
