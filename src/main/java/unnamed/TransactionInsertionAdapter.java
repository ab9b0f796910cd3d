/*
 * Binds an HttpTransaction to a Room insert statement. createQuery supplies SQL with 26 positional
 * parameters, and bind fills each position from the entity's getters in the same column order.
 * Nullable values are bound as SQL NULL, booleans as 0 or 1, and the image data as a blob. Room's
 * EntityInsertionAdapter compiles the query once and calls bind for each inserted entity, so
 * positions here must stay aligned with the column list.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

public final class TransactionInsertionAdapter extends EntityInsertionAdapter<HttpTransaction> {
  public TransactionInsertionAdapter(ChuckerDatabase chuckerDatabase) {
    super(chuckerDatabase);
  }

  @Override
  public final String createQuery() {
    // INSERT OR ABORT fails the statement on a constraint conflict. nullif(?, 0) stores an id of 0
    // as NULL, which lets an auto-generating key column assign a new id, while nonzero ids are
    // inserted as given.
    return "INSERT OR ABORT INTO `transactions` (`id`,`requestDate`,`responseDate`,`tookMs`,`protocol`,`method`,`url`,`host`,`path`,`scheme`,`responseTlsVersion`,`responseCipherSuite`,`requestPayloadSize`,`requestContentType`,`requestHeaders`,`requestBody`,`isRequestBodyPlainText`,`responseCode`,`responseMessage`,`error`,`responsePayloadSize`,`responseContentType`,`responseHeaders`,`responseBody`,`isResponseBodyPlainText`,`responseImageData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, final HttpTransaction object) {
    // The id is the only field bound without a null check.
    supportSQLiteStatement.bindLong(1, (long) object.getId());
    final Long requestDate = object.getRequestDate();
    // Android's bindString and bindBlob reject null, so every nullable value takes an explicit
    // bindNull branch like this one.
    if (requestDate == null) {
      supportSQLiteStatement.bindNull(2);
    } else {
      supportSQLiteStatement.bindLong(2, requestDate.longValue());
    }
    final Long responseDate = object.getResponseDate();
    if (responseDate == null) {
      supportSQLiteStatement.bindNull(3);
    } else {
      supportSQLiteStatement.bindLong(3, responseDate.longValue());
    }
    final Long tookMs = object.getTookMs();
    if (tookMs == null) {
      supportSQLiteStatement.bindNull(4);
    } else {
      supportSQLiteStatement.bindLong(4, tookMs.longValue());
    }
    if (object.getProtocol() == null) {
      supportSQLiteStatement.bindNull(5);
    } else {
      supportSQLiteStatement.bindString(5, object.getProtocol());
    }
    if (object.getMethod() == null) {
      supportSQLiteStatement.bindNull(6);
    } else {
      supportSQLiteStatement.bindString(6, object.getMethod());
    }
    if (object.getUrl() == null) {
      supportSQLiteStatement.bindNull(7);
    } else {
      supportSQLiteStatement.bindString(7, object.getUrl());
    }
    if (object.getHost() == null) {
      supportSQLiteStatement.bindNull(8);
    } else {
      supportSQLiteStatement.bindString(8, object.getHost());
    }
    if (object.getPath() == null) {
      supportSQLiteStatement.bindNull(9);
    } else {
      supportSQLiteStatement.bindString(9, object.getPath());
    }
    if (object.getScheme() == null) {
      supportSQLiteStatement.bindNull(10);
    } else {
      supportSQLiteStatement.bindString(10, object.getScheme());
    }
    if (object.getResponseTlsVersion() == null) {
      supportSQLiteStatement.bindNull(11);
    } else {
      supportSQLiteStatement.bindString(11, object.getResponseTlsVersion());
    }
    if (object.getResponseCipherSuite() == null) {
      supportSQLiteStatement.bindNull(12);
    } else {
      supportSQLiteStatement.bindString(12, object.getResponseCipherSuite());
    }
    final Long requestPayloadSize = object.getRequestPayloadSize();
    if (requestPayloadSize == null) {
      supportSQLiteStatement.bindNull(13);
    } else {
      supportSQLiteStatement.bindLong(13, requestPayloadSize.longValue());
    }
    if (object.getRequestContentType() == null) {
      supportSQLiteStatement.bindNull(14);
    } else {
      supportSQLiteStatement.bindString(14, object.getRequestContentType());
    }
    if (object.getRequestHeaders() == null) {
      supportSQLiteStatement.bindNull(15);
    } else {
      supportSQLiteStatement.bindString(15, object.getRequestHeaders());
    }
    if (object.getRequestBody() == null) {
      supportSQLiteStatement.bindNull(16);
    } else {
      supportSQLiteStatement.bindString(16, object.getRequestBody());
    }
    final int requestBodyPlainText;
    // SQLite has no boolean type, so the flag is stored as integer 1 or 0.
    requestBodyPlainText = object.isRequestBodyPlainText() ? 1 : 0;
    supportSQLiteStatement.bindLong(17, (long) requestBodyPlainText);
    if (object.getResponseCode() == null) {
      supportSQLiteStatement.bindNull(18);
    } else {
      // The Integer response code is unboxed and widened to long for bindLong.
      supportSQLiteStatement.bindLong(18, (long) object.getResponseCode().intValue());
    }
    if (object.getResponseMessage() == null) {
      supportSQLiteStatement.bindNull(19);
    } else {
      supportSQLiteStatement.bindString(19, object.getResponseMessage());
    }
    if (object.getError() == null) {
      supportSQLiteStatement.bindNull(20);
    } else {
      supportSQLiteStatement.bindString(20, object.getError());
    }
    final Long responsePayloadSize = object.getResponsePayloadSize();
    if (responsePayloadSize == null) {
      supportSQLiteStatement.bindNull(21);
    } else {
      supportSQLiteStatement.bindLong(21, responsePayloadSize.longValue());
    }
    if (object.getResponseContentType() == null) {
      supportSQLiteStatement.bindNull(22);
    } else {
      supportSQLiteStatement.bindString(22, object.getResponseContentType());
    }
    if (object.getResponseHeaders() == null) {
      supportSQLiteStatement.bindNull(23);
    } else {
      supportSQLiteStatement.bindString(23, object.getResponseHeaders());
    }
    if (object.getResponseBody() == null) {
      supportSQLiteStatement.bindNull(24);
    } else {
      supportSQLiteStatement.bindString(24, object.getResponseBody());
    }
    final int responseBodyPlainText;
    responseBodyPlainText = object.isResponseBodyPlainText() ? 1 : 0;
    // Position 25 is the response plain-text flag, matching its column in createQuery.
    supportSQLiteStatement.bindLong(25, (long) responseBodyPlainText);
    final byte[] responseImageData = object.getResponseImageData();
    if (responseImageData == null) {
      supportSQLiteStatement.bindNull(26);
    } else {
      // The raw byte array is stored as a BLOB in the last column.
      supportSQLiteStatement.bindBlob(26, responseImageData);
    }
  }
}
