package valroria.core;

/**
 * ２つの論理回路の入力を持つＡＮＤ回路を表す。
 * <p>この回路は{@link AbstractDoubleInputCircuit}を継承して実装されている。
 * @see AbstractDoubleInputCircuit
 * @see DoubleInputCircuit
 * @see LogicalCircuit
 */
public final class AndCircuit extends AbstractDoubleInputCircuit{

  /**
   * 入力を<code>LOW</code>で初期化したＡＮＤ回路を生成する。
   */
  public AndCircuit(){
    super();
  }

  /**
   * 入力A、入力Bをそれぞれに指定された値で初期化できる回路を構築する。
   * @param fa 入力A
   * @param fb 入力B
   */
  public AndCircuit(boolean fa, boolean fb){
    super(fa,fb);
  }

  /**
   * 入力Aと入力Bを指定した値で初期化できる回路を構築する。
   * @param inputA 入力A
   * @param inputB 入力B
   */
  public AndCircuit(LogicalCircuit inputA, LogicalCircuit inputB){
    super(inputA,inputB);
  }

  /**
   * この回路からの出力を返す。
   * inputAの出力とinputBの出力のＡＮＤをとる。
   * @return この回路から出力される値
   */
  public boolean getOutput(){
    // When inputA is LOW, inputB is never evaluated, so an unwired inputB goes unnoticed in that
    // case.
    return inputA.getOutput() && inputB.getOutput();
  }
}
