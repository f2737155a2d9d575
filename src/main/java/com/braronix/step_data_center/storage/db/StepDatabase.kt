/*
 * Room database for StepDataItem rows; db is the one shared instance and stepData() gives its DAO.
 */
package com.braronix.step_data_center.storage.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils

@Database(entities = [StepDataItem::class], version = 1)
abstract class StepDatabase : RoomDatabase() {

    companion object {
        private const val DB_NAME = "database-step-data"

        /**
         * Built once, when the companion first loads, using the app context from Utils.getApp().
         */
        val db: StepDatabase = Room
            .databaseBuilder(
                Utils.getApp(),
                StepDatabase::class.java,
                DB_NAME
            ).build()
    }

    abstract fun stepData(): StepDataDao

}
