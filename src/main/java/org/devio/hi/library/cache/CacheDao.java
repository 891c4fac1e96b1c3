package org.devio.hi.library.cache;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface CacheDao {

    /**
     * Saves the row, replacing any row under the same key; returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveCache(Cache cache);

    /**
     * The row under the key, or null.
     */
    @Query("select * from cache where `key`=:key")
    Cache getCache(String key);

    /**
     * Deletes the row with the cache's key.
     */
    @Delete
    void deleteCache(Cache cache);
}
