package com.braronix.common.studylib.utils.step;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One downloaded step resource (table stepresource, see StepResourceDao_Impl): its remote path,
 * where it lies on disk, its size and md5, and when it was last used (for the oldest-first clean).
 */
@Entity(tableName = "stepresource")
public class StepResource {
    @PrimaryKey
    @NonNull
    public String path;

    public String localPath;

    public long size;

    public String md5;

    public long updatedAt;
}
