package com.zendevel.artgenerator.roomdb;

import dao.AdvertHistoryDao;
import dao.DatabaseCreator;

import holders.ConfigKeyHolder;

import storage.BaseDatabase;

public abstract class AphroDatabase extends BaseDatabase {

    /**
     * Static holder wrapping DatabaseCreator.INSTANCE, shared by every caller of this class.
     */
    public static final ConfigKeyHolder factory = new ConfigKeyHolder(DatabaseCreator.INSTANCE);

    public abstract AdvertHistoryDao advertHistoryDao();
}
