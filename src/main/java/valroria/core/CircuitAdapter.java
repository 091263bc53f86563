package valroria.core;

/**
 * このクラスは、論理回路の入力を後から与えたい場合に使用する。
 * <p>いくつかの回路を作成し入力をこのCircuitAdapterから取るように設定した後で、{@link #setInput}メソッドでこのCircuitAdapterに回路を接続する。
 * @see SingleInputCircuit
 * @see LogicalCircuit
 */
public final class CircuitAdapter implements SingleInputCircuit{

  /** 入力 */
  private LogicalCircuit input;

  /**
   * 入力を設定する。
   * @param input この回路から出力する信号
   * @see SingleInputCircuit
   */
  public void setInput(LogicalCircuit input){
    this.input=input;
  }

  /**
   * この論理回路に設定された入力を返す。
   * <pre>
   * f(x)=x
   * inputの出力そのものを返す
   * </pre>
   * @return この回路から出力される値
   */
  public boolean getOutput(){
    // Throws NullPointerException until setInput has been called, because input starts null and
    // has no default.
    return  input.getOutput();
  }

}
