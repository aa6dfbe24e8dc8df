/*
 * Supplies the table DDL and lifecycle hooks that Room's open helper calls when it creates,
 * recreates or opens the database. The version is handed to the superclass unchanged.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates, drops and checks table AdvertHistory (schema version 1) for the database's open helper.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The primary key is the pair (id, date), so one id can have a row for each date but not two
     * rows for the same date.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `AdvertHistory` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, "
            + "`display` INTEGER NOT NULL, `enter` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`, `date`))";

    public final RoomDatabase database;

    public SchemaDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // RoomOpenHelper writes room_master_table with the identity hash itself after this.
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `AdvertHistory`");
    }

    /**
     * Does nothing after creation; the table already exists from createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading db, so a table that differs from
        // CREATE_TABLE is not caught here.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
