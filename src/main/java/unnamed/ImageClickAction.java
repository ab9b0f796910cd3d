package unnamed;

import android.widget.ImageView;

import com.afollestad.date.DatePicker$k;

public final class ImageClickAction extends t01 implements gk0 {
    public final ek0 callback;

    public ImageClickAction(DatePicker$k datePicker$k) {
        super(1);
        this.callback = datePicker$k;
    }

    /**
     * The ImageView is only checked; the stored callback runs and sk2.a is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        lw0.g((ImageView) obj, "it");
        this.callback.invoke();
        return sk2.a;
    }
}
