/*
 * Robolectric tests that drive MainActivity by clicking its views and checking the result text,
 * toasts and the intents it starts. Every test clicks through press, and share tests go through
 * shared, which empties the queue of started activities before reading the share intent. The
 * result text keeps growing across presses, so expected strings are built up the same way.
 */
package com.miribex.eloquencesvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance for each test, so each test gets a freshly created and
	 * resumed activity whose notice launch is already queued.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	private void press(int id) {
		main.findViewById(id).performClick();
	}

	/** Presses a share button and returns the text of the ACTION_SEND it starts. */
	private String shared(int id) {
		// Drops the notice launch queued at startup; without this, the intent read below would be
		// that launch instead of the share.
		shadowOf(main).clearNextStartedActivities();
		press(id);
		Intent sent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		return sent.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void launchShowsNoticeOverMainUnderActionBar() {
		assertNotNull(main.getSupportActionBar());
		assertEquals(WorningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noticeOkFinishesAndDownloadOpensStorePage() {
		// Builds the notice from the intent main actually started, so it sees the same extras.
		WorningActivity notice = Robolectric.buildActivity(WorningActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		notice.findViewById(R.id.btndownload).performClick();
		Intent view = shadowOf(notice).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=es.codefactory.eloquencetts", view.getDataString());
		notice.findViewById(R.id.btnok).performClick();
		assertTrue(notice.isFinishing());
	}

	@Test
	public void eachSvaraWritesItsPitchAndTheSpeedOnlyWhenItChanged() {
		int[] buttons = {R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5, R.id.s6, R.id.s7, R.id.s8};
		int[] names = {R.string.svara1, R.string.svara2, R.string.svara3, R.string.svara4,
				R.string.svara5, R.string.svara6, R.string.svara7, R.string.svara8};
		int[] pitches = {58, 62, 66, 68, 72, 75, 77, 80};
		String expected = "Result: `vf0 ";
		for (int i = 0; i < buttons.length; i++) {
			// A new speed per button makes every first press write a speed token.
			main.speed.setProgress(10 + i);
			press(buttons[i]);
			press(buttons[i]);
			// For i = 0 this adds "`vs10 `vb58 laa, `vb58 laa": the second press at the same speed
			// writes only the pitch.
			expected += "`vs" + (10 + i) + " `vb" + pitches[i] + " laa, `vb" + pitches[i] + " laa";
			assertEquals(expected, main.res.getText().toString());
			assertEquals(main.getString(names[i]), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void clearWritesTheHeaderAndTheNextPressTheSpeedAgain() {
		press(R.id.s1);
		press(R.id.clear);
		assertEquals("Result: `vf0 ", main.res.getText().toString());
		assertEquals(main.getString(R.string.clear), ShadowToast.getTextOfLatestToast());
		press(R.id.s1);
		// The speed, still 0, is written again, so clear also forgets the last written speed.
		assertEquals("Result: `vf0 `vs0 `vb58 laa", main.res.getText().toString());
	}

	@Test
	public void shareResultSendsTheResultAsShown() {
		press(R.id.s2);
		assertEquals("Result: `vf0 `vs0 `vb62 laa", shared(R.id.shareresult));
	}

	@Test
	public void shareAppSendsTheInvitationWithTheStoreLink() {
		assertEquals("Hey! do you wanna make eloquence sing, do you wanna present a birthday dedication or any song in eloquence?"
				+ " download the eloquence svara app!\nhttps://play.google.com/store/apps/details?id=com.example.eloquencesvara",
				shared(R.id.shareapp));
	}
}
