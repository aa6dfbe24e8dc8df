package dao;

import androidx.room.Room;

import com.zendevel.artgenerator.roomdb.AphroDatabase;

import appcontext.AppContextHolder;
import kotlin.jvm.functions.Function0;

/**
 * Builds the app's Room database (file aphro.db) on the app context; AdManager queries it from the main thread.
 */
public final class DatabaseCreator implements Function0<AphroDatabase> {
    public static final DatabaseCreator INSTANCE = new DatabaseCreator();

    @Override
    public AphroDatabase invoke() {
        return Room.databaseBuilder(AppContextHolder.getContext(), AphroDatabase.class, "aphro.db")
                .allowMainThreadQueries()
                .build();
    }
}
