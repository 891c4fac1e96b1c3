package org.devio.hi.library.cache;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Opened with Room.databaseBuilder(context, CacheDatabase.class, name).build(); Room finds
 * CacheDatabase_Impl by name. Its code and CacheDao_Impl are written in Room 2.2.5's generated
 * style: don't run Room's annotation processor over this package.
 */
@Database(entities = {Cache.class}, version = 1)
public abstract class CacheDatabase extends RoomDatabase {

    public abstract CacheDao getCacheDao();
}
