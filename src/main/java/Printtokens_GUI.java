/*
 * Runs a Swing window where a user picks one routine of Printtokens_library, types up to two
 * arguments and optional standard-input text, and sees the result in an output area. main builds
 * the window on the event thread. initialize lays out absolutely positioned components and wires
 * the execute button, whose handler maps the selected list index to one wrapper method. Each
 * wrapper calls the library and writes a returned value, a true/false word or captured console
 * text into the area. Routines that print run with System.out swapped for an in-memory buffer, and
 * print_console_output copies that buffer into the area and restores the console stream saved in
 * oldsys; standard-input text is supplied by replacing System.in before the call.
 */
import Printtokens.Printtokens_library;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Printtokens_GUI {
	
	/**
	 * One library instance is shared by the wrappers that call instance routines (character and
	 * token streams, print_token); the static routines are called through the class instead.
	 */
	Printtokens_library pt = new Printtokens_library();
	/**
	 * Console stream captured when the class loads, before any redirection; print_console_output
	 * reinstates it after each capture, so every later redirect returns to this stream rather than
	 * to an earlier buffer.
	 */
	public static final PrintStream oldsys = System.out;
	final PrintStream oldsys1 = System.out; 
	
	//Frame & Input Components
	private JFrame frame;
	private JTextField txt_arg1;
	private JTextField txt_arg2;
	private JTextField txt_systemIn;
	public JTextArea txt_output;
	
	//funtion list
	public static final String[] funtion_list={" static void main(String[] args)",
			" BufferedReader open_character_stream(String fname)",
     " int get_char(BufferedReader br)",
     " char unget_char (int ch,BufferedReader br)",
     " BufferedReader open_token_stream(String fname)",
     " String get_token(BufferedReader br)",
     " static boolean is_token_end(int str_com_id, int res)",
     " static int token_type(String tok)",
     " void print_token(String tok)",		
     " static boolean is_comment(String ident)",
     " static boolean is_keyword(String str)" ,
     " static boolean is_char_constant(String str)",
     " static boolean is_num_constant(String str)",
     " static boolean is_str_constant(String str)" ,
     " static boolean is_identifier(String str)",
     " static void print_spec_symbol(String str)",
     " static boolean is_spec_symbol(char c)"
		};
	
	public static void main(String[] args) {
		// The window is built and shown on the event dispatch thread, as Swing requires; a failure
		// during construction is printed as a stack trace rather than propagated.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Printtokens_GUI window = new Printtokens_GUI();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public Printtokens_GUI() {
		initialize();
	}

	
	private void initialize() {
		
		// Created before the frame so it can be registered below as the root pane's default
		// button, which makes pressing Enter trigger execute.
		JButton btnExecute = new JButton("execute");
		
		frame = new JFrame();
		frame.setResizable(false);
		frame.setFont(new Font("Dialog", Font.PLAIN, 11));
		frame.getContentPane().setBackground(Color.BLUE);
		frame.setBounds(100, 100, 808, 703);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// A one-column grid holding a single child makes panel fill the content pane; panel itself
		// uses a null layout, so each component below places itself with explicit bounds.
		frame.getContentPane().setLayout(new GridLayout(0, 1, 0, 0));
		frame.getRootPane().setDefaultButton(btnExecute);		
		
		JPanel panel = new JPanel();
		panel.setBackground(new Color(100, 149, 237));
		panel.setBounds(0, 0, 800, 703);
		frame.getContentPane().add(panel);
		panel.setLayout(null);
		
		
		//panel for input components
		JPanel panel_1 = new JPanel();//panel for input 
		panel_1.setBounds(12, 79, 775, 233);
		panel_1.setBackground(new Color(255, 228, 196));
		panel.add(panel_1);
		panel_1.setLayout(null);
		
		//drop down list
		JComboBox comboBox = new JComboBox();
		comboBox.setFont(new Font("Dialog", Font.BOLD, 16));
		comboBox.setForeground(new Color(0, 0, 205));
		comboBox.setBackground(new Color(255, 255, 224));
		comboBox.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent arg0)
				{
					
				}
				});
		
		comboBox.setBounds(125, 10, 637, 30);	
		// The list is still empty here; item 0 ends up selected because the first addItem into an
		// empty model selects that element.
		comboBox.setSelectedItem(funtion_list[0]);
		// Items go in array order, so a list index equals a funtion_list index and the case number
		// handled by execute; changing the array order means renumbering those cases.
		comboBox.addItem(funtion_list[0]); 
		comboBox.addItem(funtion_list[1]); 
		comboBox.addItem(funtion_list[2]); 
		comboBox.addItem(funtion_list[3]); 
		comboBox.addItem(funtion_list[4]); 
		comboBox.addItem(funtion_list[5]); 
		comboBox.addItem(funtion_list[6]); 
		comboBox.addItem(funtion_list[7]); 
		comboBox.addItem(funtion_list[8]); 
		comboBox.addItem(funtion_list[9]); 
		comboBox.addItem(funtion_list[10]); 
		comboBox.addItem(funtion_list[11]); 
		comboBox.addItem(funtion_list[12]); 
		comboBox.addItem(funtion_list[13]); 
		comboBox.addItem(funtion_list[14]); 
		comboBox.addItem(funtion_list[15]); 
		comboBox.addItem(funtion_list[16]); 
		
		panel_1.add(comboBox);
		
		
		//txt_arg_1
		Label label = new Label("arguments:");
		label.setFont(new Font("Dialog", Font.BOLD, 16));
		label.setBounds(10, 58, 100, 30);
		panel_1.add(label);
		
		txt_arg1 = new JTextField();
		txt_arg1.setFont(new Font("DejaVu Sans Mono", Font.PLAIN, 14));
		txt_arg1.setForeground(new Color(0, 128, 0));
		txt_arg1.setBounds(125, 58, 337, 30);
		panel_1.add(txt_arg1);
		txt_arg1.setColumns(10);
		//txt_arg_2
		txt_arg2 = new JTextField();
		txt_arg2.setFont(new Font("Dialog", Font.PLAIN, 16));
		txt_arg2.setForeground(new Color(0, 128, 0));
		txt_arg2.setBounds(125, 94, 337, 30);
		panel_1.add(txt_arg2);
		txt_arg2.setColumns(10);
		
		//label for the function list
		Label label_2 = new Label("functions:");
		label_2.setFont(new Font("Gargi", Font.BOLD, 16));
		label_2.setBounds(34, 10, 80, 30);
		panel_1.add(label_2);
		
		
		//txt area: for output display
		JTextArea txt_output = new JTextArea();
		txt_output.setFont(new Font("FreeSerif", Font.PLAIN, 16));
		txt_output.setForeground(new Color(0, 0, 255));
		txt_output.setLineWrap(true);
		txt_output.setWrapStyleWord(true);
		txt_output.setTabSize(2);
		txt_output.setEditable(false);
		txt_output.setBounds(12, 201, 365, 200);
		
		// The execute and clear handlers capture the local txt_output area created above, not the
		// field of the same name; the scroll pane's bounds, not the area's, decide where the
		// output appears.
		JScrollPane scrollPane = new JScrollPane(txt_output);
		scrollPane.setBounds(12, 357, 371, 293);
		scrollPane.setBackground(Color.YELLOW);
		panel.add(scrollPane);
		
		//add label for output
		JLabel lbl_result = new JLabel("output:");
		lbl_result.setFont(new Font("Dialog", Font.BOLD, 16));
		lbl_result.setForeground(new Color(255, 255, 255));
		lbl_result.setBounds(22, 322, 100, 36);
		panel.add(lbl_result);
		
		//execute button
		btnExecute.setBackground(new Color(224, 255, 255));
		btnExecute.setFont(new Font("DejaVu Math TeX Gyre", Font.BOLD, 16));
		btnExecute.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Inputs are trimmed, so surrounding spaces never reach the library and a field
				// holding only spaces counts as empty in the checks below.
				String arg1 = txt_arg1.getText().trim();
				String arg2 = txt_arg2.getText().trim();
				
				// txt_systemIn is assigned later in initialize, but this handler only reads it on
				// a click, after initialize has finished.
				String system_in = txt_systemIn.getText().trim();
				int list_index = comboBox.getSelectedIndex();
				// Clearing first means a call that ends in a swallowed IOException leaves the area
				// blank, which the help text explains as wrong arguments.
				txt_output.setText("");
				switch(list_index){
				case 0: //main
					try {
						// An empty first argument selects standard-input mode: the system.in text
						// is fed to main with no arguments. Otherwise file arguments are passed
						// and system.in is ignored; for example arg1 "in.txt" with arg2 empty
						// calls main with {"in.txt"}.
						if(arg1.length()==0){
							if(system_in.length()!=0)
								main_pt(new String[]{},txt_output,system_in);
							else
								print("[App Warning]: please either provide a file or an input(system.in field)",txt_output);
						}	
						else{
							// A second argument is passed only alongside the first; text in arg2
							// alone is ignored because an empty arg1 already chose standard-input
							// mode.
							if(arg2.length()==0)
								main_pt(new String[]{arg1},txt_output,null);
							else{
								main_pt(new String[]{arg1,arg2},txt_output,null);
							}
						}
					} catch (IOException e1) {
					}
					break;
				case 1: //open_character_stream
					try {
						if(arg1.length()==0){
							// arg1 is empty on this path, so the wrapper takes its system.in
							// branch.
							if(system_in.length()!=0)
								open_character_stream(arg1,txt_output,system_in);
							else
								print("[App Warning]: please either provide a file or an input(system.in field)",txt_output);
						}
						else
							open_character_stream(arg1,txt_output,null);
					} catch (IOException e1) {
					}
					break;
				case 2: //get_char
					try {
						// arg1 is opened as a file path; a missing file throws
						// FileNotFoundException, an IOException, so the area stays empty. get_char
						// is called once on this fresh reader, which is closed here rather than by
						// the wrapper.
						FileReader fr = new FileReader(arg1);
						BufferedReader br = new BufferedReader(fr);
						get_char(br,txt_output);
						br.close();
					} catch (IOException e1) {
					}
					break;
				case 3: //unget_char
					// unget_char is not offered from the list: this case prints a warning instead
					// of calling its wrapper.
					print("[App warning]: this function is not available!",txt_output);
					break;
				case 4: //open_token_stream
					try {
						// arg1 is passed as the file name; the wrapper shows only the first line
						// of the returned reader.
						open_token_stream( arg1,txt_output);
					} catch (IOException e1) {
					}
					break;
				case 5: //get_token
					try {
						FileReader fr = new FileReader(arg1);
						BufferedReader br = new BufferedReader(fr);
						get_token(br,txt_output);
						br.close();
					} catch (IOException e1) {
					}
					break;
				case 6: //is_token_end
					// Both fields must hold decimal integers, for example "1" and "32";
					// Integer.parseInt throws NumberFormatException otherwise, and this handler
					// does not catch it.
					is_token_end(Integer.parseInt(arg1),Integer.parseInt(arg2),txt_output);
					break;
				case 7: //token_type
					token_type(arg1,txt_output);
					break;
				case 8: //print_token
					try {
						print_token(arg1,txt_output);	
					} catch (IOException e1) {
					}
					break;	
				case 9: //is_comment
					is_comment(arg1,txt_output);
					break;
				case 10: //is_keyword
					is_keyword(arg1,txt_output);
					break;
				case 11: //is_char_constant
					is_char_constant(arg1,txt_output);
					break;	
				case 12: //is_num_constant	
					is_num_constant(arg1,txt_output);
				    break;
				case 13: //is_str_constant
					is_str_constant(arg1,txt_output);
					break;	
				case 14: //is_identifier
					is_identifier(arg1,txt_output);
					break;	
				case 15: //print_spec_symbol
					try {
						print_spec_symbol(arg1,txt_output);
					} catch (IOException e1) {
					}
					break;	
				case 16: //is_spec_symbol
					// Only the first character of arg1 is tested, so "+x" tests '+'; an empty
					// field makes charAt(0) throw StringIndexOutOfBoundsException.
					is_spec_symbol(arg1.charAt(0),txt_output);
					break;	
				default:
					// Reached only for an index outside 0 to 16, such as -1 when nothing is
					// selected.
					txt_output.setText("[App Error]: There is an error!");
				}
			}
		});
		
		btnExecute.setBounds(388, 188, 100, 30);
		panel_1.add(btnExecute);
		
		txt_systemIn = new JTextField();
		txt_systemIn.setFont(new Font("Dialog", Font.PLAIN, 16));
		txt_systemIn.setForeground(new Color(160, 82, 45));
		txt_systemIn.setColumns(10);
		txt_systemIn.setBounds(125, 143, 387, 30);
		panel_1.add(txt_systemIn);
		
		Label label_1 = new Label("system.in:");
		label_1.setFont(new Font("Dialog", Font.BOLD, 16));
		label_1.setBounds(18, 143, 106, 30);
		panel_1.add(label_1);
		
		//clear button
		JButton btnClear = new JButton("clear");
		btnClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Resets all three inputs and the output area; the selected function stays as it
				// is.
				clear_content(txt_arg1,txt_arg2,txt_systemIn,txt_output);
			}
		});
		
		btnClear.setFont(new Font("Dialog", Font.BOLD, 16));
		btnClear.setBackground(new Color(224, 255, 255));
		btnClear.setBounds(514, 188, 100, 30);
		panel_1.add(btnClear);
		
		//Label_arg1
		Label label_3 = new Label("arg 1");
		label_3.setFont(new Font("Dialog", Font.BOLD, 16));
		label_3.setBounds(468, 58, 100, 30);
		panel_1.add(label_3);
		
		//Label_arg2
		Label label_3_1 = new Label("arg 2 (if appliable)");
		label_3_1.setFont(new Font("Dialog", Font.BOLD, 16));
		label_3_1.setBounds(468, 94, 208, 30);
		panel_1.add(label_3_1);
		
		
		//tabbed pane for help
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setFont(new Font("Dialog", Font.BOLD, 16));
		tabbedPane.setBounds(393, 322, 394, 330);
		
		//arguments info
		JPanel panel_2 = new JPanel();
		tabbedPane.addTab("arguments", null, panel_2, null);
		panel_2.setLayout(null);
		
		JTextArea textArea_1 = new JTextArea();//"arguments"
		textArea_1.setLineWrap(true);
		textArea_1.setFont(new Font("Dialog", Font.PLAIN, 16));
		textArea_1.setBounds(5,5, 384, 278);
		textArea_1.setForeground(Color.BLACK);
		textArea_1.setTabSize(2);
		textArea_1.setWrapStyleWord(true);
		textArea_1.setEditable(false);
		textArea_1.setText("	1, there are two input boxes for arguments.\n	"
				+ "2, provide arguments in order(if there is one argument, put it in the first input box)\n	"
				+ "3, if one argument is of type BufferedReader, put the vailid file path as the argument. other types of arguments can be put in directly.\n	"
				+ "4, if you want to provide input through console, just type the input into the third input box right to 'system.in:' and especially keep the first input box empty. \n	"
				+ "5, two arguments are enough for this project.");
		panel_2.add(textArea_1);
		
		//how to use info
		JPanel panel_3 = new JPanel();
		tabbedPane.addTab("How to use", null, panel_3, null);
		panel_3.setLayout(null);
		JTextArea textArea_2 = new JTextArea();//"How to use"
		textArea_2.setLineWrap(true);
		textArea_2.setFont(new Font("Dialog", Font.PLAIN, 16));
		textArea_2.setBounds(5, 5, 384, 288);
		textArea_2.setForeground(new Color(0, 0, 0));
		textArea_2.setTabSize(2);
		textArea_2.setWrapStyleWord(true);
		textArea_2.setEditable(false);
		textArea_2.setText("	1, select the function from the drop-down list, which you want to check the output.\n	"
				+ "2, type argument(s) in order.\n	"
				+ "3, press 'execute' button.\n	"
				+ "4, check the output. \n"
				+ "\n	note: If the lines do not begin with [App ...], they are output of the executed function.\n	"
				+ "if there is no output, it usually means the arguments provided are not correct(check the type especially)");
		panel_3.add(textArea_2);
		
		panel.add(tabbedPane);		
		
		//about the app
		JPanel panel_x = new JPanel();
		tabbedPane.addTab("About this app", null, panel_x, null);
		panel_x.setLayout(null);
		JTextArea textArea_x = new JTextArea();
		textArea_x.setFont(new Font("Dialog", Font.PLAIN, 16));
		textArea_x.setForeground(new Color(0, 0, 0));
		textArea_x.setText("	This app comes to help get output of a function from program Printtokens. "
				+ "The output then is used in test case generation required by the project.\n	"
				+ "This app is built due to the fact that a great many students enconter the problems "
				+ "of deriving the correct output.This is because there are many bugs.\n	"
				+ " The app is based on the correct version of Printtokens.java.  \n	"
				+ " Note: this app may have some unknown errors. But do not worry, it is enough to help you on the project.");
		textArea_x.setTabSize(2);
		textArea_x.setLineWrap(true);
		textArea_x.setWrapStyleWord(true);
		textArea_x.setEditable(false);
		textArea_x.setBounds(5,5, 384, 288);
		panel_x.add(textArea_x);
		
		
		//Title
		JLabel lblMiniapp = new JLabel("show output of functions of  Printtokens");
		lblMiniapp.setForeground(new Color(255, 255, 255));
		lblMiniapp.setFont(new Font("Dialog", Font.BOLD, 24));
		lblMiniapp.setBounds(114, 20, 650, 47);
		panel.add(lblMiniapp);
	}

	
	
	/**
	 * Other Methods: (wrap the library methods and show their results)
	 */
	
	public void clear_content(JTextField t1,JTextField t2,JTextField t3,JTextArea ta1){
		t1.setText("");
		t2.setText("");
		t3.setText("");
		ta1.setText("");	
	}
	
	/**
	 * With no file name, the system.in text is converted to bytes with the platform default
	 * charset and installed as System.in before the library is called with null; System.in stays
	 * replaced afterwards. In both branches only the first line of the returned reader is shown,
	 * and only the file branch closes it.
	 */
	public void open_character_stream(String fname,JTextArea txt_output,String system_in) throws IOException{
		if(fname==null||fname.length()==0)
		{
			ByteArrayInputStream input = new ByteArrayInputStream(system_in.getBytes());
			System.setIn(input);
			print(pt.open_character_stream(null).readLine(),txt_output);	
		}
		else
		{
			BufferedReader br = pt.open_character_stream(fname);
			print(br.readLine(),txt_output);
			br.close();
		}
	}
	
	/**
	 * The reader belongs to the caller, which opens and closes it; one call's result is shown
	 * through the matching print overload.
	 */
	public void get_char(BufferedReader br,JTextArea txt_output) throws IOException{
		print(pt.get_char(br),txt_output);
	}
	
	public void unget_char(int ch,BufferedReader br,JTextArea txt_output) throws IOException
	{
		print(pt.unget_char(ch,br),txt_output);
	}
	
	public void open_token_stream(String fname,JTextArea txt_output) throws IOException
	{
		// Only the first line of the token stream is shown; a stream with no lines shows the text
		// null because readLine returns null and print appends "".
		BufferedReader br = pt.open_token_stream(fname);
		print(br.readLine(),txt_output);
		br.close();
	}
	
	/**
	 * One call reads from the caller's reader, whose position therefore advances; closing is left
	 * to the caller.
	 */
	public void get_token(BufferedReader br,JTextArea txt_output) throws IOException{
		print(pt.get_token(br),txt_output);
	}
	
	public void is_token_end(int str_com_id, int res,JTextArea txt_output)
	{
		// This and the other predicate wrappers call static routines through the class and render
		// their boolean as the word true or false through print_TF.
		print_TF(Printtokens_library.is_token_end(str_com_id, res),txt_output);
	}
	
	public void token_type(String tok,JTextArea txt_output)
	{
		print(Printtokens_library.token_type(tok),txt_output);
	}
	
	public void print_token(String tok,JTextArea txt_output) throws IOException
	{
		// System.out is pointed at an in-memory buffer so that whatever print_token writes can be
		// shown; the finally block copies the buffer and restores the console even if the call
		// throws.
		ByteArrayOutputStream outContent = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(outContent);
		System.setOut(p);
		try {
			pt.print_token(tok);
		} finally {
			print_console_output(outContent,txt_output);
		}
		
	}
	
	public void is_comment(String ident,JTextArea txt_output)
	{
		print_TF(Printtokens_library.is_comment(ident),txt_output);
	}
	
	public void is_keyword(String str,JTextArea txt_output)
	{
		print_TF(Printtokens_library.is_keyword(str),txt_output);
	}
	
	public void is_char_constant(String str,JTextArea txt_output)
	{
		print_TF(Printtokens_library.is_char_constant(str),txt_output);
	}
	public void is_num_constant(String str,JTextArea txt_output)
	{
		print_TF(Printtokens_library.is_num_constant(str),txt_output);
	}
	
	public void is_str_constant(String str,JTextArea txt_output)
	{
		print_TF(Printtokens_library.is_str_constant(str),txt_output);
	}
	
	public void is_identifier(String str,JTextArea txt_output)
	{
		print_TF(Printtokens_library.is_identifier(str),txt_output);
	}
	
	public void print_spec_symbol(String str,JTextArea txt_output) throws IOException
	{
		// Same capture as print_token: output goes to a buffer, which is copied into the area
		// after the call returns.
		ByteArrayOutputStream outContent = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(outContent);
		System.setOut(p);
		Printtokens_library.print_spec_symbol(str);
		print_console_output(outContent,txt_output);
	}
	
	public void is_spec_symbol(char c,JTextArea txt_output)
	{
		print_TF(Printtokens_library.is_spec_symbol(c),txt_output);
	}
	
	public void main_pt(String[] args,JTextArea txt_output,String system_in) throws IOException
	{
		// Output of the library's main is captured in both modes, and each branch restores the
		// console in a finally block, so partial output is still shown if main throws.
		ByteArrayOutputStream outContent = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(outContent);
		System.setOut(p);
		
		if(args.length==0)
		{
			// system_in is read only in this branch, which is why callers pass null whenever args
			// is non-empty; the text becomes System.in using the platform default charset.
			ByteArrayInputStream input = new ByteArrayInputStream(system_in.getBytes());
			System.setIn(input);
			try {
				Printtokens_library.main(args);
			} finally {
				print_console_output(outContent,txt_output);
			}
			
		}
		else{
			try {
				Printtokens_library.main(args);
			} finally {
				print_console_output(outContent,txt_output);
			}
		}	
	}
	
	
   
	//simple in and out
	public static void print(String result,JTextArea txt_output)
	{
		// Appending "" makes a null result appear as the word null, for example a readLine at end
		// of input.
		txt_output.setText(result+"");
	}
	
	public static void print(String result)
	{
		// Writes to whatever System.out currently is, so during a capture the line lands in the
		// buffer instead of the console.
		System.out.println(result+"");
	}
	
	public static void print(int result,JTextArea txt_output)
	{
		txt_output.setText(result+"");
	}
	
	public static void print_TF(boolean T_F,JTextArea txt_output){
		if(T_F)txt_output.setText("true");
		else txt_output.setText("false");	
	}
	
	//rebuild the result
	public static void print_console_output(ByteArrayOutputStream output,JTextArea txt_output) throws IOException
	{
		// The captured bytes are decoded with the platform default charset and split by readLine,
		// so both \n and \r\n endings separate lines.
		ByteArrayInputStream ain = new ByteArrayInputStream(output.toByteArray());
		InputStreamReader reads = new InputStreamReader(ain); 
	    BufferedReader buff = new BufferedReader(reads);
	    String re ;
	    // Flush and restore come before the area is written, so System.out is the console again
	    // when this returns, whether or not any lines were captured.
	    System.out.flush();
	    System.setOut(oldsys);
	    int i=0;
	    // The first line replaces the area's text and each later line is appended after a newline.
	    // For example, a capture of "a\nb\n" shows as "a\nb", with the final newline dropped. An
	    // empty capture leaves the area empty, as execute cleared it.
	    while((re = buff.readLine()) != null){
		if(i==0)
		txt_output.setText(re+"");
		else
		txt_output.append("\n"+re);
		i++;
	    }
	}

}
