package valroria.core;

/**
 * 1つの論理回路の入力を持つ回路を表す。
 * このインターフェィスはこの入力を設定するメソッドを提供するものであり、
 * 出力はこのインターフェィスにおいて規定されていない。
 * @see LogicalCircuit
 * @see NotCircuit
 */
public interface SingleInputCircuit extends LogicalCircuit{

  /**
   * 入力値を設定する。
   * @param lc この回路に入力する信号
   */
  public void setInput(LogicalCircuit lc);
}
