package valroria.core;

/**
 * 論理回路のインターフェィス。
 * <p>
 * <pre>
 * 　一つの論理回路は、与えられた入力に対して決められた出力値を返す。
 * </pre>
 * <p>論理回路を作成したい場合には、このインターフェイスを実装するか
 * このインターフェースを実装した抽象クラスを継承する。
 * ２つの入力を持つ論理回路を表すインターフェース{@link DoubleInputCircuit}
 * や抽象クラス{@link AbstractDoubleInputCircuit}、１つの入力を持つ論理回路を表すインターフェース{@link SingleInputCircuit}を参照。
 * @see DoubleInputCircuit
 */
public interface LogicalCircuit{
  
  /**
   * 入力から設定された論理演算の結果を出力する。
   * @return この論理回路の出力値
   * @see DoubleInputCircuit
   */
  public boolean getOutput();
}
