/*
 * Room access to the throwables table: observe one row by id, observe summaries newest first, and
 * clear all rows in a suspending call.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ThrowableDao {
    @Query("SELECT * FROM throwables WHERE id = :id")
    LiveData<ThrowableEntity> getById(long id);

    /**
     * Only the five summary columns are read, not full rows.
     */
    @Query("SELECT id,tag,date,clazz,message FROM throwables ORDER BY date DESC")
    LiveData<List<ThrowableSummary>> getAllSummaries();

    @Query("DELETE FROM throwables")
    Object deleteAll(Continuation<? super Unit> continuation);
}
