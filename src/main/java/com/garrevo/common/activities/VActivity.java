/*
 * Base activity that gives subclasses shared helpers: Base64 string encoding, a blocking progress
 * dialog, popup dialogs, toasts, a share chooser and a store-page opener. onCreate must run first,
 * because it creates the per-package SharedPreferences and the ProgressDialog that showPd,
 * dismissPd and showPdCancelable act on. The progress helpers check isShowing and isFinishing
 * before acting and log any exception, so repeated show or dismiss calls do no harm. movePrevious
 * and moveNext are empty here and can be overridden.
 */
package com.garrevo.common.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.allenia.moov.R;

public abstract class VActivity extends AppCompatActivity {

	/**
	 * Only Base64 URL-safe encoding, not encryption; anyone can reverse it with decodeBase64. Uses the
	 * platform default charset.
	 */
	public static String encodeBase64(String s)
	{
		byte[] data = s.getBytes();
		return Base64.encodeToString(data, Base64.URL_SAFE);
	}
	
	/**
	 * Inverse of encodeBase64; decoding must use the same URL_SAFE flag, or '-' and '_' characters fail
	 * to decode.
	 */
	public static String decodeBase64(String s)
	{
		byte[] data = Base64.decode(s, Base64.URL_SAFE);
		s = new String(data);
		return s;
	}
	
	/**
	 * Shows a popup built from layout_popup whose button calls openApp, with url as the store
	 * package id; clicking the button leaves the dialog up.
	 */
	protected void errorDialog(String title, String body, String buttonText, String url)
    {
        // Custom Dialog
        final Dialog dialog = new Dialog(VActivity.this);
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_popup);

        TextView txt = dialog.findViewById(R.id.txtTitle);
        TextView txtBody = dialog.findViewById(R.id.txtBody);

        txt.setText(title);
        txtBody.setText(body);

        Button btn = dialog.findViewById(R.id.button);
        btn.setText(buttonText);


        btn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                VActivity.openApp(VActivity.this, url);
            }
        });

        dialog.show();
        // These are set after show() but still apply, so back presses and outside taps cannot
        // close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

    }
	/**
	 * Opens a chooser for plain-text sharing; message and link are joined by a newline,
	 * chooserTitle is the chooser title.
	 */
	public void sendMessage(String subjectTxt, String message, String link, String chooserTitle)
	{
		final Intent intent = new Intent(Intent.ACTION_SEND);
		
		intent.putExtra(Intent.EXTRA_SUBJECT, subjectTxt);
		// Plain string concatenation is used, so a message of "Hi" and a link of "x" give "Hi\nx",
		// and a null link is appended as the text "null".
		intent.putExtra(Intent.EXTRA_TEXT, message + "\n" + link);
		
		intent.setType("text/plain");
		
		startActivity(Intent.createChooser(intent, chooserTitle));
		
	}

	/**
	 * Created in onCreate. showPd and dismissPd null-check it, but showPdCancelable uses it
	 * directly, so it requires onCreate to have run.
	 */
	protected ProgressDialog pd;
    public SharedPreferences settings;
    
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The file name is the package name, so every subclass of this activity reads and writes
		// the same preference file.
		settings = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		
		pd = new ProgressDialog(this);
		pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
		pd.setIndeterminate(true);
		pd.setCancelable(false);
		pd.setTitle(null);
		// This is the default message; showPd() resets it each time, so a custom message from
		// showPd(String) does not carry over to later calls.
		pd.setMessage(getResources().getString(R.string.LOADING));
	}
	
	public void showToast(String string)
	{
		boolean longDuration = false;
		showToast(string, longDuration);
	}
	
	public void showToast(String string, boolean longDuration)
	{
		// The application context is used, so the toast holds no reference to this activity.
		Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Show progressbar with a custom message.
	 *
	 * @param message (String)
	 */
	public void showPd(String message)
    {
		try
        {
			if (pd != null) pd.setMessage(message);
			
			// Skipping show while the activity is finishing avoids attaching a window to a closing
			// activity; the catch logs anything else, such as a bad window token.
			if (pd != null && !pd.isShowing() && !isFinishing())
				pd.show();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
    }
	
	/**
	 * Hide progressbar
	 */
	public void dismissPd()
    {
		try
        {
		// Nothing is dismissed once the activity is finishing, and a dialog that is not showing is
		// left alone, so extra calls do nothing.
		if (pd != null && pd.isShowing() && !isFinishing())
		    pd.dismiss();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
    }
	
	/**
	 * Change progressbar cancelable property and call showPd()
	 *
	 * @param cancelable (Boolean)
	 */
	public void showPdCancelable(Boolean cancelable){
		// The cancelable flag stays set on pd, so it also applies to later showPd calls until it
		// is changed again.
		pd.setCancelable(cancelable);
		showPd();
	}
	
	/**
	 * Show progressbar
	 */
	public void showPd()
    {
		try
        {
			if (pd != null) pd.setMessage(getResources().getString(R.string.LOADING));
			
			if (pd != null && !pd.isShowing() && !isFinishing())
				pd.show();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
    }
	
	public void errorDialog(String title, String body, String buttonText)
    {
        // Uses the same layout as the url variant, but here the button only dismisses the dialog,
        // and the dialog keeps Dialog's default cancelable behaviour.
        final Dialog dialog = new Dialog(VActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_popup);

        TextView txt = dialog.findViewById(R.id.txtTitle);
        TextView txtBody = dialog.findViewById(R.id.txtBody);

        txt.setText(title);
        txtBody.setText(body);

        Button btn = dialog.findViewById(R.id.button);
        btn.setText(buttonText);
        btn.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
               dialog.dismiss();
            }
        });

        dialog.show();
    }

	
	public ProgressDialog getPd() {
		return pd;
	}
	
	public void movePrevious(){
		//Do nothing
	}
	
	public void moveNext(){
		//Do nothing
	}
	
	/**
	 * Open marketLink from Google Play
	 * 
	 * @param ctx (Context)
	 * @param marketLink (String)
	 * @return always false
	 */
	public static boolean openApp(final Context ctx, final String marketLink){
		boolean isActivityFound = false;
    	
    	try {
        	// The market: scheme is tried first; if no app handles it, ActivityNotFoundException
        	// switches to the Play Store web page for the same id.
        	ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+marketLink)));
        } catch (ActivityNotFoundException ex) {
        	ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+marketLink)));
        }
		return isActivityFound;
	}

}
