/*
 * Carries the full List<Package> type so Gson can rebuild the elements as Package.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.allenia.moov.network.responses.Package

class PackageListTypeToken : TypeToken<List<Package>>()
