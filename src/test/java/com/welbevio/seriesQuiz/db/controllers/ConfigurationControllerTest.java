/*
 * Checks the settings controller on the database of the Robolectric application: adding a key and
 * value pair, reading a value by key, and update, which changes an existing key or adds a missing
 * one.
 */
package com.welbevio.seriesQuiz.db.controllers;

import static org.junit.Assert.assertEquals;

import com.welbevio.seriesQuiz.db.beans.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationControllerTest {

	private final ConfigurationController mConfig = new ConfigurationController(
			RuntimeEnvironment.getApplication());

	@Test
	public void settingsAreAddedReadAndUpdated() {
		Configuration sound = new Configuration();
		sound.setKey("sound");
		sound.setValue("on");
		mConfig.addConfiguration(sound);

		assertEquals("on", mConfig.getValue("sound"));
		// A key that was never stored reads back as an empty string, not null.
		assertEquals("", mConfig.getValue("absent"));

		mConfig.update("name", "Ana");
		mConfig.update("sound", "off");

		assertEquals("Ana", mConfig.getValue("name"));
		assertEquals("off", mConfig.getValue("sound"));
		// update added a row for the new key "name" but changed "sound" in place, so two rows
		// remain.
		assertEquals(2, mConfig.getAllConfig().size());
	}

	@Test
	public void emptyValueIsReplacedNotDuplicated() {
		mConfig.update("name", "");
		mConfig.update("name", "Ana");

		assertEquals("Ana", mConfig.getValue("name"));
		assertEquals(1, mConfig.getAllConfig().size());
	}

}
