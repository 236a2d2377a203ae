/*
 * Checks that ad_cfama's write and read keep a named file's text after a launch, and that a
 * missing or empty file reads as "".
 */
package com.fennoro.lock.screen.funny;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesTest
{
	@Test
	public void writeReplacesTheFileAndReadGivesItBack() throws Exception
	{
		Launch.launch();
		ad_cfama.write("a longer text", "f");
		assertEquals("a longer text", ad_cfama.read("f"));
		// Shorter than the first text: if write did not replace the whole file, read would give
		// "shortger text".
		ad_cfama.write("short", "f");
		assertEquals("short", ad_cfama.read("f"));
	}

	@Test
	public void missingOrEmptyFileReadsAsEmpty() throws Exception
	{
		Launch.launch();
		assertEquals("", ad_cfama.read("missing"));
		ad_cfama.write("", "f");
		assertEquals("", ad_cfama.read("f"));
	}
}
