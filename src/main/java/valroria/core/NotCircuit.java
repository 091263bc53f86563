package valroria.core;

/**
 * 否定(NOT)回路を表す。
 * <p>NOT回路なので入力は１つでいい。
 * @see SingleInputCircuit
 * @see LogicalCircuit
 */
public final class NotCircuit implements SingleInputCircuit{

  // 入力
  private LogicalCircuit lc;

  /**
   * 論理回路へのインスタンスを１つ持てる回路を構築する
   * @param lc　入力となる論理回路
   */
  public NotCircuit(LogicalCircuit lc){
    this.lc=lc;
  }

  /**
   * 入力値を設定する。入力元は論理回路とする。
   * @param lc 入力元となる論理回路
   */
  public void setInput(LogicalCircuit lc){
    this.lc=lc;
  }

  /**
   * この論理回路の出力値を返す。
   * <pre>
   * f(x)=~x
   * inputの出力を取って否定して返す
   * </pre>
   * @return この回路から出力される値
   */
  public boolean getOutput(){
    // The input is read on each call. A null lc throws here, because unlike the two-input circuits
    // there is no LOW default.
    return  !lc.getOutput();
  }

}
