/*
 * Robolectric tests of the refer screen. mail clicks from home to the refer screen and its mail
 * button, then takes the chooser the app started from the shadow activity. It checks what both
 * languages share and returns the inner send intent, whose subject and opening text each test
 * checks.
 */
package com.dorronia.docapp;

import static com.dorronia.docapp.StubServer.click;
import static com.dorronia.docapp.StubServer.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ReferTest {
	/** Opens refer, taps "recommend by mail" and returns the mail inside the chooser. */
	static Intent mail(DOCMain activity) {
		// click looks up the id only in the top screen, so mail must start from home; afterwards
		// the refer screen is on top for the next click.
		click(activity, R.id.about_refer);
		click(activity, R.id.about_refer_mail);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Email to Friend", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/html", mail.getType());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(StaticData.my_app_link));
		return mail;
	}

	@Test
	public void referOpensFriendAndRateScreensAndMailsInEnglish() throws Exception {
		DOCMain activity = startApp(true);
		Intent mail = mail(activity);
		assertEquals("Share this Application", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("This app is awesome."));
		// The refer screen is still on top after mailing; assertSame on getClass requires that
		// exact class, not a subclass.
		assertSame(RequestReferFriendView.class, click(activity, R.id.about_refer_someone).getClass());
		// Back pops the friend screen, so about_rate_myapp is found on the refer screen.
		activity.onBackPressed();
		assertSame(RequestRateMyAppView.class, click(activity, R.id.about_rate_myapp).getClass());
	}

	@Test
	@Config(qualifiers = "es")
	public void mailIsSpanishInTheSecondLanguage() throws Exception {
		Intent mail = mail(startApp(true));
		assertEquals("Comparte esta aplicación", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Esta aplicación es impresionante."));
	}
}
