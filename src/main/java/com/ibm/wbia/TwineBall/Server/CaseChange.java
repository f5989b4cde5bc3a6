/*
 * Converts identifiers between underscore-separated capitals and mixed case, e.g. FIRST_NAME to
 * FirstName and firstName back to FIRST_NAME.
 */
package com.ibm.wbia.TwineBall.Server;

public class CaseChange
{
	// Convert a name from CAPITALS_AND_UNDERSCORES to MixedCase.
	public static String toMixedCase(String inputName)
	{
		StringBuffer outputName = new StringBuffer(inputName.length());
		
		// The first character is copied unchanged, so empty input throws.
		outputName.append(inputName.charAt(0));
		for (int i = 1; i < inputName.length(); i++)
		{
			char letter = inputName.charAt(i);
			// An underscore is dropped and the next character upper-cased; a trailing underscore
			// makes charAt run past the end and throw.
			if (letter == '_')
				letter = Character.toUpperCase(inputName.charAt(++i));
			else
				letter = Character.toLowerCase(letter);
			outputName.append(letter);
		}
		return outputName.toString();
	}

	public static String toUpperCase(String inputName)
	{
		StringBuffer outputName = new StringBuffer(inputName.length());
		
		outputName.append(Character.toUpperCase(inputName.charAt(0)));
		for (int i = 1; i < inputName.length(); i++)
		{
			char letter = inputName.charAt(i);
			if (Character.isLowerCase(letter))
				outputName.append(Character.toUpperCase(letter));
			else
			{
				// Any character that is not lowercase, digits included, starts a new word, so a1
				// becomes A_1.
				outputName.append('_');
				outputName.append(letter);
			}				
		}
		return outputName.toString();
	}

}
