/*
 * Drives Printtokens_GUI through its own widgets: reflection reaches the window's private frame,
 * and its component tree is flattened into a list once per test. Each test then selects a combo
 * entry by index, fills the three text fields, clicks execute and reads the first text area. The
 * helpers find widgets by position in that list, so they depend on the window's component order.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the window as a user would: choose an entry, fill the fields, press execute, read the
 * output area. Needs a display.
 */
public class Printtokens_GUI_Test {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final List<Component> components = new ArrayList<Component>();
	
	@Before
	public void open_window() throws Exception {
		// The frame field is private, so setAccessible is needed before reading it; a new window
		// is built for each test.
		Field frame = Printtokens_GUI.class.getDeclaredField("frame");
		frame.setAccessible(true);
		collect(((JFrame)frame.get(new Printtokens_GUI())).getContentPane());
	}
	
	/**
	 * Walks depth first and adds each parent before its children, so the list keeps layout order,
	 * which the get(0), get(1) and get(2) lookups rely on.
	 */
	private void collect(Container container) {
		for(Component child : container.getComponents()){
			components.add(child);
			if(child instanceof Container)
				collect((Container)child);
		}
	}
	
	private <T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for(Component c : components)
			if(type.isInstance(c))
				found.add(type.cast(c));
		return found;
	}
	
	/**
	 * Clicks every button with the matching text, not only the first one.
	 */
	private void click(String text) {
		for(AbstractButton button : all(AbstractButton.class))
			if(text.equals(button.getText()))
				button.doClick();
	}
	
	//the output area is the first text area; the fields are arg 1, arg 2 and system.in
	private String run(int index, String arg1, String arg2, String system_in) {
		// The index picks the function to run; in these tests 0 is main and 1 to 16 follow the
		// library's methods in order.
		all(JComboBox.class).get(0).setSelectedIndex(index);
		List<JTextField> fields = all(JTextField.class);
		fields.get(0).setText(arg1);
		fields.get(1).setText(arg2);
		fields.get(2).setText(system_in);
		click("execute");
		return all(JTextArea.class).get(0).getText();
	}
	
	private String run(int index, String arg1) {
		return run(index, arg1, "", "");
	}
	
	private String file(String text) throws IOException {
		File f = folder.newFile();
		Files.write(f.toPath(), text.getBytes());
		return f.getPath();
	}
	
	@Test
	public void main_reads_system_in() {
		// Unlike main run from the command line, the area holds no trailing newline.
		assertEquals("lparen\nkeyword: if\nidentifier: x\nrparen", run(0, "", "", "(if x)"));
	}
	
	@Test
	public void main_without_file_or_input_warns() {
		assertEquals("[App Warning]: please either provide a file or an input(system.in field)", run(0, ""));
	}
	
	@Test
	public void open_character_stream_shows_first_line() throws IOException {
		// Only the first line of the file is shown.
		assertEquals("a (b", run(1, file("a (b\nc")));
	}
	
	@Test
	public void get_char_shows_code_of_first_char() throws IOException {
		// 97 is the code of a.
		assertEquals("97", run(2, file("ab")));
	}
	
	@Test
	public void unget_char_is_not_available() {
		assertEquals("[App warning]: this function is not available!", run(3, ""));
	}
	
	@Test
	public void open_token_stream_shows_first_line() throws IOException {
		assertEquals("x y", run(4, file("x y\nz")));
	}
	
	@Test
	public void get_token_shows_first_token() throws IOException {
		// Leading spaces are skipped and the ) ends the token.
		assertEquals("abc", run(5, file("  abc)")));
	}
	
	@Test
	public void is_token_end_takes_two_ints() {
		// Mode 2 is a comment and 10 is the code of \n, which ends a comment.
		assertEquals("true", run(6, "2", "10", ""));
	}
	
	@Test
	public void token_type_shows_number() {
		assertEquals("1", run(7, "lambda"));
	}
	
	@Test
	public void print_token_shows_kind() {
		assertEquals("string: \"a b\"", run(8, "\"a b\""));
	}
	
	@Test
	public void is_comment() {
		assertEquals("true", run(9, "; note"));
	}
	
	@Test
	public void is_keyword() {
		assertEquals("true", run(10, "not"));
	}
	
	@Test
	public void is_char_constant() {
		assertEquals("true", run(11, "#a"));
	}
	
	@Test
	public void is_num_constant() {
		assertEquals("true", run(12, "123"));
	}
	
	@Test
	public void is_str_constant() {
		assertEquals("true", run(13, "\"x\""));
	}
	
	@Test
	public void is_identifier() {
		assertEquals("true", run(14, "x1"));
	}
	
	@Test
	public void print_spec_symbol_and_empty_output_clears_last_result() {
		assertEquals("lsquare", run(15, "["));
		// x is not a special symbol, so nothing is printed and the area is empty instead of still
		// showing lsquare.
		assertEquals("", run(15, "x"));
	}
	
	@Test
	public void is_spec_symbol_takes_first_char() {
		assertEquals("true", run(16, "("));
	}
	
	@Test
	public void clear_empties_every_field() {
		// Fills every field and the output area first, so clear has something to empty.
		run(10, "if", "b", "c");
		click("clear");
		for(JTextField field : all(JTextField.class))
			assertEquals("", field.getText());
		assertEquals("", all(JTextArea.class).get(0).getText());
	}
}
