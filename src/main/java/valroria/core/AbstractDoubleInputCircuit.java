package valroria.core;

/**
 * ２つの論理回路の入力を持つ回路を表す抽象クラス。
 * <p>サブクラスはこのクラスを継承して作ることができる。
 * @see DoubleInputCircuit
 * @see LogicalCircuit
 */
public abstract class AbstractDoubleInputCircuit implements DoubleInputCircuit{

  /** 入力A */
  protected LogicalCircuit inputA;

  /** 入力B */
  protected LogicalCircuit inputB;

  /**
   * 入力Aと入力Bを<code>LOW</code>で初期化した回路を構築する。
   */
  public AbstractDoubleInputCircuit(){
    // Both inputs start at the shared LOW constant, so getOutput works before any wiring instead
    // of failing on a null input.
    inputA = Voltage.LOW;
    inputB = Voltage.LOW;
  }

  /**
   * 入力A、入力Bをそれぞれに指定された値で初期化できる回路を構築する。
   * @param fa 入力A
   * @param fb 入力B
   */
  public AbstractDoubleInputCircuit(boolean fa, boolean fb){
    inputA = (fa) ? Voltage.HIGH : Voltage.LOW;
    inputB = (fb) ? Voltage.HIGH : Voltage.LOW;
  }

  /**
   * 入力Aと入力Bを指定された値で初期化できる回路を構築する。
   * @param inputA 入力A
   * @param inputB 入力B
   */
  public AbstractDoubleInputCircuit(LogicalCircuit inputA, LogicalCircuit inputB){
    // Inputs are held by reference, and the output is recomputed from the source circuits on every
    // getOutput call. A null input fails only when getOutput reads it.
    this.inputA=inputA;
    this.inputB=inputB;
  }

  /**
   * この回路からの出力を返す。
   * @return この回路から出力される値
   */
  public abstract boolean getOutput();

  /**
   * 入力Aの値を設定する。入力元は回路とする。
   * @param inputA 入力元となる論理回路
   */
  public final void setInputA(LogicalCircuit inputA){
    this.inputA=inputA;
  }

  /**
   * 入力Bの値を設定する。入力元は回路とする。
   * @param inputB 入力元となる論理回路
   */
  public final void setInputB(LogicalCircuit inputB){
    this.inputB=inputB;
  }
}
