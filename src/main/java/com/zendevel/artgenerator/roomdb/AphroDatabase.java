/*
 * Room database base type exposing the advert history DAO; the single shared instance is built
 * through a lazy factory as soon as this class initializes.
 */
package com.zendevel.artgenerator.roomdb;

import dao.AdvertHistoryDao;
import dao.DatabaseCreator;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.RoomDatabase;

public abstract class AphroDatabase extends RoomDatabase {

    public static final Lazy factory = LazyKt.lazy(DatabaseCreator.INSTANCE);

    public static final AphroDatabase instance = (AphroDatabase) factory.getValue();

    public abstract AdvertHistoryDao advertHistoryDao();
}
