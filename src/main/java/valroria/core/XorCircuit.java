package valroria.core;

/**
 * ２つの論理回路の入力を持つＸＯＲ回路を表す。
 * <p>この回路は{@link AbstractDoubleInputCircuit}を継承して実装されている。
 * @see AbstractDoubleInputCircuit
 * @see DoubleInputCircuit
 * @see LogicalCircuit
 */
public final class XorCircuit extends AbstractDoubleInputCircuit{

  /**
   * 入力を<code>LOW</code>で初期化したＸＯＲ回路を生成する。
   */
  public XorCircuit(){
    super();
  }

  /**
   * 入力A、入力Bをそれぞれに指定された値で初期化できる回路を構築する。
   * @param fa 入力A
   * @param fb 入力B
   */
  public XorCircuit(boolean fa, boolean fb){
    super(fa,fb);
  }

  /**
   * 入力Aと入力Bを指定した値で初期化できる回路を構築する。
   * @param inputA 入力A
   * @param inputB 入力B
   */
  public XorCircuit(LogicalCircuit inputA, LogicalCircuit inputB){
    super(inputA,inputB);
  }

  /**
   * この回路からの出力を返す。
   * inputAの出力とinputBの出力のＸＯＲをとる。
   * @return この回路から出力される値
   */
  public boolean getOutput(){
    // Boolean inequality is XOR, and both inputs are always evaluated. For example, HIGH and LOW
    // give true, and HIGH and HIGH give false.
    return inputA.getOutput() != inputB.getOutput();
  }
}
