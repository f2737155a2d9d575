/*
 * Declares the queries on the stepresource table, keyed by path. Rows are ordered by updatedAt:
 * oldest first for cleaning, newest first for a path lookup.
 */
package com.braronix.common.studylib.utils.step;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The step resource records (StepResourceDao_Impl holds the SQL Room made from these).
 */
@Dao
public interface StepResourceDao {
    /**
     * REPLACE makes inserting an existing path overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StepResource stepResource);

    @Query("SELECT * FROM stepresource WHERE path = :path")
    StepResource loadByPath(String path);

    @Query("SELECT * FROM stepresource WHERE path in (:paths) ORDER BY updatedAt DESC")
    List<StepResource> loadAllByPaths(List<String> paths);

    @Query("SELECT * FROM stepresource ORDER BY updatedAt ASC")
    List<StepResource> loadAll();

    /**
     * Ascending updatedAt with LIMIT returns the least recently used rows first.
     */
    @Query("SELECT * FROM stepresource ORDER BY updatedAt ASC LIMIT :limit")
    List<StepResource> loadUpdatedLastByLimit(int limit);

    @Query("SELECT COUNT(path) FROM stepresource")
    long getRowCount();

    /**
     * Setting a newer updatedAt moves these paths to the back of the oldest-first order.
     */
    @Query("UPDATE stepresource SET updatedAt = :updatedAt WHERE path in (:paths)")
    void updateByPaths(long updatedAt, List<String> paths);

    @Query("DELETE FROM stepresource WHERE path in (:paths)")
    void deleteAllByPaths(List<String> paths);
}
