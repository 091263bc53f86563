/*
 * Builds a window that shows an eight-input, seven-gate logic circuit held by a CircuitBoard. The
 * window has eight clickable input bit panels, seven gate panels plugged into the board's sockets,
 * seven output bit panels and a layer of drawn wiring lines, and every panel is registered as a
 * board state listener. Clicking an input flips its bit, pushes HIGH or LOW into the matching
 * input adapter and fires a board change. Clicking a gate swaps the circuit in its socket in the
 * cycle AND, OR, XOR. Each change makes output panels re-read their circuits, and all panels
 * repaint.
 */
package valroria.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import valroria.core.AbstractDoubleInputCircuit;
import valroria.core.AndCircuit;
import valroria.core.CircuitAdapter;
import valroria.core.DoubleInputCircuit;
import valroria.core.DoubleInputSocket;
import valroria.core.LogicalCircuit;
import valroria.core.OrCircuit;
import valroria.core.SingleInputCircuit;
import valroria.core.Voltage;
import valroria.core.XorCircuit;

/**
 * このアプリケーションは、論理回路のシミュレーターを実現する。
 * @see CircuitPanel
 * @see BitPanel
 */
public final class LogicalCircuitSimulator extends JFrame{

  /**
   * Square that shows 0 or 1. Built from a boolean, it is an input panel whose state changes only
   * through swapState; built from a circuit, it is an output panel whose state is refreshed from
   * that circuit on each board event.
   */
  static class BitPanel extends JComponent implements BoardStateListener{

    //黄色系のBitPanelの色
    final static Color LIGHT_YELLOW = new Color(255,255,127);

    // 0か1かを表す値
    boolean state;

    // 出力を表示する回路。nullなら入力値を表示するパネル
    LogicalCircuit circuit;

    // 背景色
    Color color;

    /**
     * Input panel: yellow background and no circuit, so stateChanged leaves its state alone.
     */
    BitPanel(boolean state){
      this.state=state;
      this.color=LIGHT_YELLOW;
    }

    /**
     * Output panel: state starts false and stays so until the first board event copies the
     * circuit's output.
     */
    BitPanel(LogicalCircuit circuit){
      this.circuit=circuit;
      this.color=Color.white;
    }

    /**
     * 状態が変化したら変化に従った出力の変更を表す。<p>
     * <code>circuit</code>はnullである可能性があり、その場合は現在の値を保つ。
     * 値の出力には<code>circuit</code>の<code>getOutput</code>メソッドを用いる。
     */
    public void stateChanged(BoardStateEvent ev){
      // Input panels skip this assignment, so a value set by a click is not overwritten by later
      // events.
      if(circuit != null)state=circuit.getOutput();
      repaint();
    }

    // 論理状態を切り替える
    void swapState(){
      // Flips only the displayed value; the caller must push it into the circuit and fire the
      // board itself.
      this.state = !state;
      this.repaint();
    }

    boolean getState(){
      return state;
    }

    /**
     * 論理状態を反映させ描く。
     * 入力用は黄色系、出力用は白色。
     * 枠は黒色で統一。
     */
    protected void paintComponent(Graphics g){
      super.paintComponent(g);

      // The 23-pixel square plus the extra pixel drawn by drawRect fills the 24x24 bounds the
      // simulator assigns; the digit's baseline is at 16 (23 minus 7).
      final int width = 23;
      final int height = 23;
      final int barLength = 7;

      g.setColor(color);
      g.fillRect(0,0,width,height); // 背景を塗る

      g.setColor(Color.black);
      g.drawRect(0,0,width,height); // 枠線を引く
      g.drawString((state) ? "1" : "0",8,height-barLength); // 数字を描く。
    }
  }

  /**
   * Shows the gate currently plugged into its socket as an image. The gate is looked up again on
   * every paint, so replacing the socket's circuit needs only a repaint.
   */
  static class CircuitPanel extends JComponent implements BoardStateListener{

    // 入力が2つの回路
    DoubleInputSocket socket;

    // 回路の種別毎に画像を用意しておく
    static ImageIcon GIF_AND,GIF_OR,GIF_XOR;

    CircuitPanel(DoubleInputSocket socket){
      this.socket=socket;
      // Images are loaded from the classpath; the fields are static and are assigned again by each
      // new panel.
      Class objClass = getClass();
      GIF_AND = new ImageIcon(objClass.getResource("/valroria/images/AND.gif"));
      GIF_OR = new ImageIcon(objClass.getResource("/valroria/images/OR.gif"));
      GIF_XOR = new ImageIcon(objClass.getResource("/valroria/images/XOR.gif"));
    }


    // 回路盤の状態が変化したので変化後の論理状態を再描画する。
    public void stateChanged(BoardStateEvent ev){
      repaint();
    }

    protected void paintComponent(Graphics g){
      super.paintComponent(g);
      Image img;
      DoubleInputCircuit c = socket.getCircuit();
      if(c instanceof AndCircuit){
        img = GIF_AND.getImage();
      }else
      if(c instanceof OrCircuit){
        img = GIF_OR.getImage();
      }else
      if(c instanceof XorCircuit){
        img = GIF_XOR.getImage();
      }else{
        // A null circuit, or one of any other type, is drawn with the AND image.
        img = GIF_AND.getImage();
      }
      g.drawImage(img,0,0, null);
    }
  }

  /**
   * <code>BitPanel</code>からのイベントコントローラ。
   * クリックされたBitPanelの値を反転し、入力端子に反映する。
   */
  static class OnBitPanelClicked extends MouseAdapter{

    SingleInputCircuit circuit; // この入力端子の論理回路
    CircuitBoard board;         // 論理状態が更新される基板

    OnBitPanelClicked(CircuitBoard board, SingleInputCircuit circuit){
      this.board=board;
      this.circuit=circuit;
    }

    // クリックで入力値を反転する
    public void mouseClicked(MouseEvent ev){
      // The cast holds because this listener is added only to BitPanels.
      BitPanel p = (BitPanel)ev.getSource(); // イベントコンポーネント
      // The panel is flipped before getState is read, so the adapter receives the new value: a
      // panel showing 0 becomes 1 and its adapter is set to Voltage.HIGH.
      p.swapState(); // 論理状態を反転させる
      circuit.setInput(p.getState() ? Voltage.HIGH : Voltage.LOW); // 接続内容更新
      // Firing after the input is set lets output panels read gate outputs that already include
      // the new bit.
      board.fireChangeState(); // 回路盤の全リスナに状態変化を通知
    }
  }

  /**
   * <code>CircuitPanel</code>からのイベントコントローラ
   */
  static class OnCircuitPanelClicked extends MouseAdapter{
    // 入力ソケット端子
    DoubleInputSocket socket;

    // 回路盤
    CircuitBoard board;

    OnCircuitPanelClicked(CircuitBoard board, DoubleInputSocket socket){
      this.board   = board;
      this.socket = socket;
    }

    // 回路の種類をAND→OR→XOR→ANDの順に切り替える
    public void mouseClicked(MouseEvent ev){
      DoubleInputCircuit circuit = socket.getCircuit(); // 現在ソケットに挿している回路
      // 今の論理回路のタイプがAndCircuitなら、この回路をOrCircuitと置き換える
      if(circuit instanceof AndCircuit){
        // The new gate starts with LOW inputs, but setCircuit rewires it to the socket's input
        // adapters and points the socket's output adapter at it, so circuits downstream follow the
        // new gate.
        socket.setCircuit(new OrCircuit());
      // 今の論理回路のタイプが OrCircuit なら、この回路をXorCircuitと置き換える
      }else
      if(circuit instanceof OrCircuit){
        socket.setCircuit(new XorCircuit());
      // 今の論理回路のタイプがXorCircuitなら、この回路をAndCircuitと置き換える
      }else
      if(circuit instanceof XorCircuit){
        socket.setCircuit(new AndCircuit());
      }
      // Runs even when the circuit matched none of the three types and was left in place.
      board.fireChangeState();
    }
  }

	/**
	 * Creates the board and lays out all components with absolute bounds. Each panel is registered
	 * as a board listener, and the board fires once at the end so the outputs reflect the initial
	 * inputs.
	 */
	public LogicalCircuitSimulator(){

    final CircuitBoard board = new CircuitBoard();

    setTitle("論理回路シミュレータ");
    setSize(480, 320);
    setLocation(100,100);
    setResizable(false);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    getContentPane().setBackground(Color.white);
    // With null layouts on the content pane and on the panel, every component needs the explicit
    // setBounds calls made below.
    getContentPane().setLayout(null);

    // 部品をまとめるパネル(null layout)
    JPanel panel = new JPanel(null);
    getContentPane().add(panel);
    panel.setBounds(32,8,420,320);
    panel.setOpaque(false); // 個別にコンポーネントを回路盤に貼り付けるので

    // One Rectangle is reused for every setBounds call; setBounds reads its fields at call time,
    // so later changes to r do not move earlier components.
    Rectangle r = new Rectangle(16,16,24,24); // Rectangle for BitPanel

    /** 最初の段の BitPanel 達、左端にある8つの入力値を表示するパネル */
    BitPanel[] bitPanel = new BitPanel[8];
    for(int i=0; i<bitPanel.length; ++i){
      // Index i maps to getAdapter(i/2, i%2), so i=5 gives (2, 1) and each pair of consecutive
      // panels shares the first argument.
      CircuitAdapter adp = board.getAdapter(i/2,i%2); // 入力端子のCircuitAdapter
      bitPanel[i] = new BitPanel(adp.getOutput());
      bitPanel[i].setBounds(r);
      bitPanel[i].addMouseListener(new OnBitPanelClicked(board,adp));
      panel.add(bitPanel[i]);
      board.addBoardStateListener(bitPanel[i]);
      // Input panels stack 32 pixels apart at y = 16, 48, ..., 240.
      r.y += 32;
    }

    /** 1段目の出力から最終段の出力まで7個配置するBitPanel、この盤に盤面の論理状態を表示させる */
    BitPanel[] outputBitPanel = new BitPanel[7];
    for(int i=0; i<outputBitPanel.length; ++i){
      // Output panel i shows board.getCircuit(i). It gets no click handler, and it keeps the 24x24
      // size in r while only x and y change per case.
      outputBitPanel[i]  = new BitPanel(board.getCircuit(i));
      panel.add(outputBitPanel[i]);
      board.addBoardStateListener(outputBitPanel[i]);

      // ここで配置設定
      switch(i){
        case 0: // 1段目のXORが並ぶ上からの位置
        r.x = 128; r.y = 32;
        break;
        case 1: // 1段目のXORが並ぶ
        r.x = 128; r.y = 96;
        break;
        case 2: // 1段目のXORが並ぶ
        r.x = 128; r.y = 160;
        break;
        case 3: // 1段目のXORが並ぶ
        r.x = 128; r.y = 224;
        break;
        case 4: // 2段目のANDの並ぶ位置
        r.x = 256; r.y = 64;
        break;
        case 5: // 2段目のANDが並ぶ
        r.x = 256; r.y = 192;
        break;
        case 6: // 3段目のORの並ぶ位置
        r.x = 384; r.y = 128;
        break;
      }
      // Columns at x 128, 256 and 384 hold four, two and one panels. Each later column's y values
      // sit midway between pairs of the column before it, e.g. 64 is midway between 32 and 96, and
      // 128 is midway between 64 and 192.
      outputBitPanel[i].setBounds(r);
    }

    // 回路パネルが主役の配置換え
    r.width = 64;
    r.height = 64;
    // Socket i gets an XOR gate for i 0 to 3, AND for 4 and 5 and OR for 6. The loop runs only
    // over 0 to 6, so the default case is never taken.
    CircuitPanel[] cirPanel;
    cirPanel = new CircuitPanel[outputBitPanel.length];
    for(int i=0; i<cirPanel.length; ++i){
      AbstractDoubleInputCircuit c;
      switch(i){
        case 0: // 1段目のXORが並ぶ上からの位置
        case 1: // 1段目のXORが並ぶ
        case 2: // 1段目のXORが並ぶ
        case 3: // 1段目のXORが並ぶ
          c = new XorCircuit();
          break;
        case 4: // 2段目のANDの並ぶ位置
        case 5: // 2段目のANDが並ぶ
          c = new AndCircuit();
          break;
        case 6: // 3段目のORの並ぶ位置
          c = new OrCircuit();
          break;
        default:
          c = null;
          break;
      }

      // ソケットに回路を挿してCircuitPanelを作る
      DoubleInputSocket soc = board.getDoubleInputCircuitSocket(i);
      // Plugging the gate in wires it before the panel is built, so the first paint already finds
      // a circuit in the socket.
      soc.setCircuit(c);
      cirPanel[i] = new CircuitPanel(soc);

      // ここで配置設定
      switch(i){
        case 0: // 1段目のXORが並ぶ上からの位置
        r.x = 52; r.y = 12;
        break;
        case 1: // 1段目のXORが並ぶ
        r.x = 52; r.y = 76;
        break;
        case 2: // 1段目のXORが並ぶ
        r.x = 52; r.y = 140;
        break;
        case 3: // 1段目のXORが並ぶ
        r.x = 52; r.y = 204;
        break;
        case 4: // 2段目のANDの並ぶ位置
        r.x = 174; r.y = 42;
        break;
        case 5: // 2段目のANDが並ぶ
        r.x = 174; r.y = 172;
        break;
        case 6: // 3段目のORの並ぶ位置
        r.x = 300; r.y = 107;
        break;
      }
      panel.add(cirPanel[i]);
      cirPanel[i].setBounds(r);
      cirPanel[i].addMouseListener(new OnCircuitPanelClicked(board,soc));
      board.addBoardStateListener(cirPanel[i]);
    }

    /**
     * 描かれた回路の線を描く。
     * 細々とたくさんの直線を描いている。回路構成がかわればこのクラスも変えなくてはいけない。
     */
    JComponent c = new JComponent(){
      // Coordinates are relative to this component's origin at (16, 8) in the panel. For example,
      // the first line starting at (24, 21) lands at (40, 29), on the right edge of the first
      // input panel.
      protected void paintComponent(Graphics g){
        super.paintComponent(g);
        // 一段目の入力からXORへ、左→右
        g.drawLine(24, 21, 40, 21);
        g.drawLine(24, 51, 40, 51);
        g.drawLine(24, 85, 40, 85);
        g.drawLine(24, 115,40, 115);
        g.drawLine(24, 149,40, 149);
        g.drawLine(24, 179,40, 179);
        g.drawLine(24, 213,40, 213);
        g.drawLine(24, 243,40, 243);
        // XORの出力から表示パネルへ
        g.drawLine(100, 36, 112, 36);
        g.drawLine(100, 100, 112, 100);
        g.drawLine(100, 164, 112, 164);
        g.drawLine(100, 228, 112, 228);
        // 1段目の表示パネルからANDへ
        g.drawLine(136, 36,  160,53);
        g.drawLine(136, 100, 160,78);
        g.drawLine(136, 163, 160,184);
        g.drawLine(136, 228, 160,209);
        // ANDの出力から表示パネルへ
        g.drawLine(221, 66, 241, 66);
        g.drawLine(221, 196, 240, 196);
        // 2段目の表示パネルからORへ
        g.drawLine(263, 68, 283, 116);
        g.drawLine(263, 197, 283, 146);
        // ORの出力から表示パネルへ
        g.drawLine(348, 131, 368, 131);
      }
    };
    // Added after all the panels, so Swing paints it beneath them.
    panel.add(c);
    c.setBounds(16,8,400,300);

    // Without this first event, output panels would show 0 until the first click, since they start
    // false.
    board.fireChangeState();
  }

	public static void main(String[] args){
		(new LogicalCircuitSimulator()).show();
	}
}
