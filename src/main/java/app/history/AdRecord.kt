package app.history

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One row of table AdvertHistory: the displays and clicks of one ad slot on one day (yyyy-MM-dd).
 */
class AdRecord(val id: String) {
    var display: Int = 0
    var enter: Int = 0
    var timestamp: Long = 0
    var date: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
}
