/*
 * Runs Ronri1 as a separate Java process with the given arguments. It reads its standard output
 * and error as stripped lines and checks the exit code and the exact text.
 */
package valroria.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class Ronri1Test{

  // Ronri1はクラスの読み込み時にSystem.outとSystem.errを保持するので、別のプロセスで動かす。
  // 標準出力と標準エラー出力を、空白を除いた行にして返す。
  private static List<List<String>> run(String... args) throws Exception{
    // The child uses the same java executable as the test, and the class-path entry that holds
    // Ronri1. UTF-8 output matches the decoding below.
    List<String> command = new ArrayList<String>(List.of(
        Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Dfile.encoding=UTF-8",
        "-cp", Path.of(Ronri1.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString(),
        Ronri1.class.getName()));
    command.addAll(List.of(args));
    Process p = new ProcessBuilder(command).start();
    // Both streams are read to the end before waitFor, so the text is complete when the exit code
    // is checked.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, p.waitFor());
    // strip removes only the spacing at the ends of each line, so the spaces inside a stage line
    // are still compared.
    return List.of(out.lines().map(String::strip).toList(), err.lines().map(String::strip).toList());
  }

  @Test
  void joinsFiltersAndPrintsEveryStage() throws Exception{
    // As the input line shows, the x and - are skipped and digits from both arguments are joined.
    // The ninth digit, 1, is dropped with a warning. XOR on the pairs gives 1 1 0 0, AND gives 1
    // 0, and OR gives 1.
    List<List<String>> r = run("0x101", "11-00 1");
    assertEquals(List.of("", "入力 :", "0 1 0 1 1 1 0 0", "１段目(XOR回路) :", "1   1   0   0",
        "２段目(AND回路) :", "1       0", "３段目(OR回路) :", "1"), r.get(0));
    assertEquals(List.of("警告 : ８桁を超える入力は無視されます。", "", "終了しました。"), r.get(1));
  }

  @Test
  void fewerThanEightDigitsEvaluatesNothing() throws Exception{
    // Only six digits, 010111, remain, so only the error reaches stderr. Nothing is printed to
    // stdout, and the exit code is still 0.
    List<List<String>> r = run("0101", "1a1");
    assertEquals(List.of(), r.get(0));
    assertEquals(List.of("エラー : 引数は'0'と'1'で合計８桁必要です。", "", "終了しました。"), r.get(1));
  }
}
