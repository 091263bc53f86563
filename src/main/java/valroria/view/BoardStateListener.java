package valroria.view;

/**
 * 板の状態の変化があった時に呼ばれるリスナ。
 * @see CircuitBoard
 */
public interface BoardStateListener{

  /**
   * 回路盤の状態が変化した時に呼ばれる
   * @param ev 　変化の様子を表す
   */
   public void stateChanged(BoardStateEvent ev);
}
