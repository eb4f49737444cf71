/*
 * Tests the tokenizer at three levels: get_token on an in-memory reader, main end to end on a
 * temporary file with its printed output captured, and the pure checks is_token_end and token_type
 * case by case.
 */
package Printtokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Printtokens_library_Test {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/**
	 * Swaps System.out for a byte buffer while main runs and restores it in finally, so a throwing
	 * main cannot leave later tests writing into the buffer.
	 */
	private static String main_output(String... args) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			Printtokens_library.main(args);
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}
	
	@Test
	public void get_token_splits_every_kind() throws IOException {
		Printtokens_library pt = new Printtokens_library();
		// The x ends at the quote, which is put back and then opens a string where the space and
		// paren do not end it. The "open string stops at \r with no closing quote.
		BufferedReader br = new BufferedReader(new StringReader("x\"a (b\" ; note\n\t(abc) \"open\r\n#c 12ab"));
		// The trailing null checks that get_token returns null once only end of input is left.
		String[] expected = {"x", "\"a (b\"", "; note", "(", "abc", ")", "\"open", "#c", "12ab", null};
		for(String tok : expected)
			assertEquals(tok, pt.get_token(br));
	}
	
	@Test
	public void main_prints_the_tokens_of_a_file() throws IOException {
		File f = folder.newFile();
		// 12ab is read as one ordinary token but matches no kind, so it prints as error.
		Files.write(f.toPath(), "(if (and x1 42) \"a b\" #c) ; done\n12ab".getBytes());
		assertEquals("lparen\nkeyword: if\nlparen\nkeyword: and\nidentifier: x1\nnumeric: 42\nrparen\n"
				+ "string: \"a b\"\ncharacter: #c\nrparen\ncomment: ; done\nerror: 12ab\n", main_output(f.getPath()));
	}
	
	@Test
	public void main_refuses_two_arguments() throws IOException {
		assertEquals("Error: give one file name, or none for standard input\n", main_output("a", "b"));
	}
	
	@Test
	public void is_token_end_by_mode() {
		// End of input (-1) ends a token in every mode.
		for(int mode = 0; mode <= 2; mode++)
			assertTrue(Printtokens_library.is_token_end(mode, -1));
		// string constant
		assertTrue(Printtokens_library.is_token_end(1, '"'));
		assertTrue(Printtokens_library.is_token_end(1, '\n'));
		assertFalse(Printtokens_library.is_token_end(1, ' '));
		assertFalse(Printtokens_library.is_token_end(1, ';'));
		// comment
		assertTrue(Printtokens_library.is_token_end(2, '\r'));
		assertFalse(Printtokens_library.is_token_end(2, '"'));
		assertFalse(Printtokens_library.is_token_end(2, ')'));
		// ordinary token
		for(char c : " \t\n(`,\";".toCharArray())
			assertTrue(Printtokens_library.is_token_end(0, c));
		assertFalse(Printtokens_library.is_token_end(0, '#'));
		assertFalse(Printtokens_library.is_token_end(0, 'a'));
	}
	
	@Test
	public void token_type_of_each_kind() {
		// Each token's index is its expected type number, so the order of this array matters.
		String[] tokens = {"12ab", "lambda", "'", "x1", "42", "\"a b\"", "#c", "; c"};
		for(int type = 0; type < tokens.length; type++)
			assertEquals(tokens[type], type, Printtokens_library.token_type(tokens[type]));
		// #ab is too long for a character constant, and () is two characters, so it is not a
		// special symbol.
		for(String error : new String[]{"a#b", "#", "#ab", "\"open", "()", "1.5", ""})
			assertEquals(error, 0, Printtokens_library.token_type(error));
	}
}
