package unnamed

/** A contact picked from the phone's contacts: its number and name. */
data class ContactInfo(@JvmField val phone: String, @JvmField val name: String?)
