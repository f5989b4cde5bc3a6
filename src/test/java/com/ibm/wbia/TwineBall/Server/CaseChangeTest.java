/*
 * Checks that CaseChange converts underscore-separated capitals to mixed case and converts mixed
 * case back again.
 */
package com.ibm.wbia.TwineBall.Server;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CaseChangeTest {

	@Test
	public void namesChangeBetweenCapitalsAndMixedCase() {
		assertEquals("CapitalsAndUnderscores", CaseChange.toMixedCase("CAPITALS_AND_UNDERSCORES"));
		assertEquals("MIXED_CASE", CaseChange.toUpperCase("MixedCase"));
	}

}
