package org.devio.hi.library.cache;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the `cache` table: a blob stored under a text key.
 */
@Entity(tableName = "cache")
public class Cache {
    @PrimaryKey
    @NonNull
    public String key = "";

    public byte[] data;
}
