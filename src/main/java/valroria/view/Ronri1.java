/*
 * Command-line version of the same three-tier circuit. It reads eight bits from the arguments,
 * evaluates four XOR gates on bit pairs, two AND gates on pairs of XOR outputs and one OR gate on
 * the AND outputs, then prints the inputs and every gate output by tier.
 */
package valroria.view;

import java.io.PrintStream;

import valroria.core.AndCircuit;
import valroria.core.LogicalCircuit;
import valroria.core.OrCircuit;
import valroria.core.XorCircuit;

public class Ronri1 {

	private final static PrintStream out = System.out;
	private final static PrintStream err = System.err;

	private Ronri1(){
	}

	// 引数を連結し、'0'と'1'以外の文字を除いた先頭8桁を回路に入力する
	public static void main(String[] args){

		StringBuffer cat = new StringBuffer();
    for(int i=0; i<args.length; ++i)
      cat.append(args[i]);

    // Scans backwards so deleting a character does not shift characters not yet visited; e.g. the
    // arguments "10" and "1x0" join to "101x0" and become "1010".
    for(int i=cat.length()-1; i>=0; --i){
      char ch = cat.charAt(i);
      if(ch != '0' && ch!='1'){
        cat.deleteCharAt(i);
      }
    }

    // With fewer than eight digits only an error is printed; with more than eight, the first eight
    // are used.
    if(cat.length()<8){
    	err.println("エラー : 引数は'0'と'1'で合計８桁必要です。");
    }else{
    	if(cat.length()>8){
    		err.println("警告 : ８桁を超える入力は無視されます。");
    	}
    	boolean[] bits = new boolean[8];
    	for(int i=0,I=bits.length; i<I; ++i)
        bits[i] = cat.charAt(i) == '1';
      printResult(bits);
  	}

  	err.println();
  	err.println("終了しました。");
	}

  /**
   * エントリーは8本(8bit)で構成される
   */
  private static void printResult(boolean[] bits){

    LogicalCircuit[] lcs = new LogicalCircuit[7];
    int i=0;
    // Example: bits 1 0 1 0 0 0 0 0 give XOR outputs 1 1 0 0, AND outputs 1 0 and an OR output of
    // 1.
    lcs[0] = new XorCircuit(bits[0], bits[1]);
    lcs[1] = new XorCircuit(bits[2], bits[3]);
    lcs[2] = new XorCircuit(bits[4], bits[5]);
    lcs[3] = new XorCircuit(bits[6], bits[7]);
    lcs[4] = new AndCircuit(lcs[0], lcs[1]);
    lcs[5] = new AndCircuit(lcs[2], lcs[3]);
    lcs[6] = new OrCircuit( lcs[4], lcs[5]);

    out.println();
    out.println("入力 : ");
    for(i=0; i<bits.length; ++i){
      out.print( (bits[i])?'1':'0' );
      out.print(' ');
    }
    out.println();

    for(i=0; i< lcs.length; ++i){
    	if(i==0)
      	out.println("１段目(XOR回路) : ");
      else if(i==4){
      	out.println();
      	out.println("２段目(AND回路) : ");
      }else if(i==6){
      	out.println();
      	out.println("３段目(OR回路) : ");
      	out.print("      ");
      }

      if(i>=4 && i<6)
        out.print("  ");

      out.print(' ');
      out.print( (lcs[i].getOutput())?'1':'0' );
      out.print("  ");

      if(i>=4 && i<6)
        out.print("  ");
    }
    out.println();
  }

}
