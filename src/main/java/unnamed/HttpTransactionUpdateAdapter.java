/*
 * Supplies Room with the SQL and argument binding used to update rows of the transactions table
 * from HttpTransaction objects. createQuery gives an UPDATE OR REPLACE with 27 placeholders: 26
 * column values followed by the id for the WHERE clause. bind fills those placeholders in the same
 * order for one entity at a time. The column list in the query and the indexes in bind must stay
 * in step, or values land in the wrong columns.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

public final class HttpTransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * The database goes to the base class, which prepares the statement and runs it with the
     * values bind supplies.
     */
    public HttpTransactionUpdateAdapter(final ChuckerDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE resolves a constraint conflict by removing the clashing row instead of
        // aborting. The column order here fixes each placeholder index: 1 is id, 26 is
        // responseImageData and 27 is the WHERE id.
        return "UPDATE OR REPLACE `transactions` SET `id` = ?,`requestDate` = ?,`responseDate` = ?,`tookMs` = ?,`protocol` = ?,`method` = ?,`url` = ?,`host` = ?,`path` = ?,`scheme` = ?,`responseTlsVersion` = ?,`responseCipherSuite` = ?,`requestPayloadSize` = ?,`requestContentType` = ?,`requestHeaders` = ?,`requestBody` = ?,`isRequestBodyPlainText` = ?,`responseCode` = ?,`responseMessage` = ?,`error` = ?,`responsePayloadSize` = ?,`responseContentType` = ?,`responseHeaders` = ?,`responseBody` = ?,`isResponseBodyPlainText` = ?,`responseImageData` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object entity) {
        // The cast is unchecked, so passing anything other than an HttpTransaction throws
        // ClassCastException.
        final HttpTransaction transaction = (HttpTransaction) entity;
        // Index 1 writes the id back into its own column; the same id is bound again at index 27
        // to select the row.
        statement.bindLong(1, transaction.getId());
        // Every nullable field follows this pattern: a null getter binds SQL NULL, otherwise the
        // value is bound with the matching type. Dates, durations and sizes go in as long and
        // strings as text. The null check comes before unboxing, so a missing value never raises
        // NullPointerException.
        if (transaction.getRequestDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, transaction.getRequestDate());
        }
        if (transaction.getResponseDate() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, transaction.getResponseDate());
        }
        if (transaction.getTookMs() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, transaction.getTookMs());
        }
        if (transaction.getProtocol() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, transaction.getProtocol());
        }
        if (transaction.getMethod() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, transaction.getMethod());
        }
        if (transaction.getUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, transaction.getUrl());
        }
        if (transaction.getHost() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, transaction.getHost());
        }
        if (transaction.getPath() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, transaction.getPath());
        }
        if (transaction.getScheme() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, transaction.getScheme());
        }
        if (transaction.getResponseTlsVersion() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, transaction.getResponseTlsVersion());
        }
        if (transaction.getResponseCipherSuite() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, transaction.getResponseCipherSuite());
        }
        if (transaction.getRequestPayloadSize() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, transaction.getRequestPayloadSize());
        }
        if (transaction.getRequestContentType() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, transaction.getRequestContentType());
        }
        if (transaction.getRequestHeaders() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, transaction.getRequestHeaders());
        }
        if (transaction.getRequestBody() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, transaction.getRequestBody());
        }

        // SQLite has no boolean type, so this flag is stored as 1 for true and 0 for false. It is
        // never NULL.
        statement.bindLong(17, transaction.isRequestBodyPlainText() ? 1 : 0);

        if (transaction.getResponseCode() == null) {
            statement.bindNull(18);
        } else {
            // The response code is widened to long; a 404 binds as 404L.
            statement.bindLong(18, transaction.getResponseCode().intValue());
        }
        if (transaction.getResponseMessage() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, transaction.getResponseMessage());
        }
        if (transaction.getError() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, transaction.getError());
        }
        if (transaction.getResponsePayloadSize() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, transaction.getResponsePayloadSize());
        }
        if (transaction.getResponseContentType() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, transaction.getResponseContentType());
        }
        if (transaction.getResponseHeaders() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, transaction.getResponseHeaders());
        }
        if (transaction.getResponseBody() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, transaction.getResponseBody());
        }

        // Same 1 and 0 encoding as index 17.
        statement.bindLong(25, transaction.isResponseBodyPlainText() ? 1 : 0);
        if (transaction.getResponseImageData() == null) {
            statement.bindNull(26);
        } else {
            // The image bytes are stored as a BLOB.
            statement.bindBlob(26, transaction.getResponseImageData());
        }
        // The id bound last fills the WHERE clause. If no row has this id, the update changes
        // nothing.
        statement.bindLong(27, transaction.getId());
    }
}
