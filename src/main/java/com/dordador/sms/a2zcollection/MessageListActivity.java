/*
 * Shows the list of message categories with a banner ad. categoryNames supplies the row labels
 * through an ArrayAdapter, and categoryTables, kept in the same order, gives the database table
 * for each row; CategoryClickListener reads the table at the tapped position through the app and
 * categoryTables fields.
 */
package com.dordador.sms.a2zcollection;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MessageListActivity extends Activity {

	private ListView listView;
	private String[] categoryNames;
	AdView bannerAd;
	AppSmsConsVar app;

	/**
	 * Fills the 40 display names; their order must match categoryTables, since one position
	 * indexes both, e.g. position 25 shows Love and loads message_lovefriendship.
	 */
	public MessageListActivity() {
		super();
		this.categoryNames = new String[] { "Angry", "Anniversary", "ASCII",
				"Birthday", "Breakup", "Christmas", "Dhanteras", "Diwali",
				"Dussehra", "Father's Day", "Flirt", "Friendship", "Funny",
				"Gandhi Jayanti", "Ganesh Chaturthi", "God", "Good Luck",
				"Good Morning", "Good Night", "Hanuman Jayanti", "Holi",
				"Independence Day", "Insult", "Krishna Janmashtami", "Life",
				"Love", "Miss You", "Mother's Day", "Navratri", "New Year",
				"Propose", "Raksha Bandhan", "Romantic", "Sad", "Sorry",
				"Status", "Suvichar", "Teej", "Thank You", "Valentine" };
	}

	// Database table names, in the same order as categoryNames
	String[] categoryTables = new String[] { "message_angry",
			"message_anniversary", "message_ascii", "message_birthday",
			"message_breakup", "message_christmas", "message_dhanteras",
			"message_diwali", "message_dussehra", "message_father",
			"message_flirt", "message_friendship", "message_funny",
			"message_gandhi", "message_ganesha", "message_god",
			"message_goodluck", "message_goodmorning", "message_goodnight",
			"message_hanuman", "message_holi", "message_independence",
			"message_insult", "message_janmashatmi", "message_life",
			"message_lovefriendship", "message_missyou", "message_mothersday",
			"message_navratri", "message_newyear", "message_prapose",
			"message_rakhi", "message_romantic", "message_sad",
			"message_sorry", "message_status", "message_suvichar",
			"message_teej", "message_thankyou", "message_valentine" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// The cast succeeds only if the manifest names AppSmsConsVar as the application class; the
		// instance is exposed to the listeners through the app field.
		app = (AppSmsConsVar) getApplicationContext();
		listView = (ListView) findViewById(R.id.list_sms);
		// Each label is placed in the R.id.label text view of the rowlayout layout.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.rowlayout, R.id.label, categoryNames);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CategoryClickListener(this));
		bannerAd = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		// The listener makes the banner visible when an ad has loaded.
		bannerAd.setAdListener(new MessageAdListener(this));
	}
}
