package valroria.core;

/**
 * ２つの論理回路の入力を持つ回路を表す。
 * このインターフェィスはこの２つの入力を設定するメソッドを提供するもので、
 * 出力はこのインターフェィスで規定されるものではない。
 * @see LogicalCircuit
 */
public interface DoubleInputCircuit extends LogicalCircuit{

  /**
   * 入力Aの値を設定する。
   * @param inputA 入力元となる論理回路
   */
  public void setInputA(LogicalCircuit inputA);

  /**
   * 入力Bの値を設定する。
   * @param inputB 入力元となる論理回路
   */
  public void setInputB(LogicalCircuit inputB);
}
