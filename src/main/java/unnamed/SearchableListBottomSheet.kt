package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet listing names (cities, townships, districts) with a search field; a tap hands the
 * picked name's position in the full list to the listener and closes the sheet. Re-created by the
 * system (rotation, a restored process) it has no listener, and closes.
 */
class SearchableListBottomSheet(
    private val items: List<String> = emptyList(),
    private val searchHint: String = "",
    private val listener: Listener? = null
) : DialogFragment() {

    fun interface Listener {
        fun onItemSelected(position: Int)
    }

    companion object {
        const val TAG = "SearchableListBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, ArrayList(items))
        val search = EditText(context).apply { hint = searchHint }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                adapter.clear()
                adapter.addAll(items.filter { it.contains(s.toString(), ignoreCase = true) })
            }
        })
        val list = ListView(context).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ ->
                listener?.onItemSelected(items.indexOf(adapter.getItem(position)))
                dismiss()
            }
        }
        return BottomSheetDialog(context).apply {
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(search)
                addView(list)
            })
        }
    }
}

/** Shows a sheet of this screen under its tag. */
fun Fragment.showSheet(sheet: DialogFragment, tag: String, cancelable: Boolean) {
    sheet.isCancelable = cancelable
    sheet.show(childFragmentManager, tag)
}
