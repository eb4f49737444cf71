package Printtokens;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The Printtokens tokenizer: reads tokens from a file or standard input and prints each one with
 * its kind. Everything is printed through System.out as it stands at the call.
 */
public class Printtokens_library {
	
	//special symbols and the names print_spec_symbol gives them, in the same order
	private static final String spec_symbols = "()[]'`,";
	private static final String[] spec_names = {"lparen","rparen","lsquare","rsquare","quote","bquote","comma"};
	//kind names by token_type; 2 (special symbol) prints through print_spec_symbol
	private static final String[] type_names = {"error","keyword",null,"identifier","numeric","string","character","comment"};
	
	/**
	 * Only null means standard input; any other name is opened as a file.
	 */
	public BufferedReader open_character_stream(String fname) throws IOException
	{
		if(fname==null)
			return new BufferedReader(new InputStreamReader(System.in));
		return new BufferedReader(new FileReader(fname));
	}
	
	/**
	 * Marks the stream before reading, so unget_char can put the character back.
	 */
	public int get_char(BufferedReader br) throws IOException
	{
		br.mark(1);
		return br.read();
	}
	
	public char unget_char(int ch,BufferedReader br) throws IOException
	{
		br.reset();
		return (char)ch;
	}
	
	public BufferedReader open_token_stream(String fname) throws IOException
	{
		return open_character_stream(fname);
	}
	
	/**
	 * Skips white space and returns the next token, or null at the end of input.
	 */
	public String get_token(BufferedReader br) throws IOException
	{
		int ch = get_char(br);
		while(ch==' '||ch=='\t'||ch=='\r'||ch=='\n')
			ch = get_char(br);
		if(ch==-1)
			return null;
		StringBuilder tok = new StringBuilder().append((char)ch);
		if(is_spec_symbol((char)ch))
			return tok.toString();
		// 1 a string constant, 2 a comment, 0 an ordinary token
		int str_com_id = ch=='"' ? 1 : ch==';' ? 2 : 0;
		while(!is_token_end(str_com_id,ch = get_char(br)))
			tok.append((char)ch);
		if(str_com_id==1&&ch=='"')
			tok.append('"');
		else
			unget_char(ch,br);
		return tok.toString();
	}
	
	/**
	 * Whether the character res (-1 for the end of input) ends the token being read.
	 */
	public static boolean is_token_end(int str_com_id, int res)
	{
		if(res==-1)
			return true;
		if(str_com_id==1)
			return res=='"'||res=='\n'||res=='\r';
		if(str_com_id==2)
			return res=='\n'||res=='\r';
		return res==' '||res=='\t'||res=='\n'||res=='\r'||res=='"'||res==';'||is_spec_symbol((char)res);
	}
	
	/**
	 * 0 error, 1 keyword, 2 special symbol, 3 identifier, 4 numeric constant, 5 string constant,
	 * 6 character constant, 7 comment.
	 */
	public static int token_type(String tok)
	{
		if(is_keyword(tok)) return 1;
		if(tok.length()==1&&is_spec_symbol(tok.charAt(0))) return 2;
		if(is_identifier(tok)) return 3;
		if(is_num_constant(tok)) return 4;
		if(is_str_constant(tok)) return 5;
		if(is_char_constant(tok)) return 6;
		if(is_comment(tok)) return 7;
		return 0;
	}
	
	public void print_token(String tok) throws IOException
	{
		int type = token_type(tok);
		if(type==2)
			print_spec_symbol(tok);
		else
			System.out.println(type_names[type]+": "+tok);
	}
	
	public static boolean is_comment(String ident)
	{
		return ident.matches(";[^\r\n]*");
	}
	
	public static boolean is_keyword(String str)
	{
		return str.matches("and|or|not|if|lambda");
	}
	
	public static boolean is_char_constant(String str)
	{
		return str.matches("#.");
	}
	
	public static boolean is_num_constant(String str)
	{
		return str.matches("[0-9]+");
	}
	
	public static boolean is_str_constant(String str)
	{
		return str.matches("\"[^\"\r\n]*\"");
	}
	
	public static boolean is_identifier(String str)
	{
		return str.matches("[A-Za-z][A-Za-z0-9]*")&&!is_keyword(str);
	}
	
	public static void print_spec_symbol(String str)
	{
		if(str.length()==1&&is_spec_symbol(str.charAt(0)))
			System.out.println(spec_names[spec_symbols.indexOf(str)]);
	}
	
	public static boolean is_spec_symbol(char c)
	{
		return spec_symbols.indexOf(c)>=0;
	}
	
	/**
	 * No argument reads standard input, one reads that file; more than one is an error.
	 */
	public static void main(String[] args) throws IOException
	{
		if(args.length>1){
			System.out.println("Error: give one file name, or none for standard input");
			return;
		}
		Printtokens_library pt = new Printtokens_library();
		BufferedReader br = pt.open_token_stream(args.length==0 ? null : args[0]);
		String tok;
		while((tok = pt.get_token(br))!=null)
			pt.print_token(tok);
		if(args.length==1)
			br.close();
	}
}
