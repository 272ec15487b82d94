/*
 * Tests the console and file output of ImprimeParticionesOrdenadas for one six-note set, along
 * with its multiplication and transposition series, its combinations and its duplicate removal.
 * Console output is captured by redirecting System.out around each call. The expected lines are
 * shared constants, so the main, console and file tests compare the same text.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImprimeParticionesOrdenadasTest {

	private static final int[] NORMA = { 5, 2, 8, 7, 9, 3 };
	/**
	 * Expected row for the five-and-one partition: the subset is NORMA without 9, sorted, and the
	 * leftover note [9] is classified as 1.1 at T9.
	 */
	private static final String FILA = "1)\t[2, 3, 5, 7, 8]\t5.12\tT2\t[9]\t1.1\tT9";
	private static final String LINEA_NORMA = "Norma:\t\t[5, 2, 8, 7, 9, 3]\t6.12 T2i";
	/**
	 * These six pitch classes are exactly the ones NORMA lacks; PitchClassSetTest expects 6.41
	 * with transposition 10 for the same set.
	 */
	private static final String LINEA_COMPLEMENTO = "Complemento:\t[0, 1, 4, 6, 10, 11]\t6.41 T10";

	interface Trabajo {
		void correr() throws Exception;
	}

	//devuelve lo que el trabajo escribe por pantalla
	private static String capturar(Trabajo trabajo) throws Exception {
		PrintStream original=System.out;
		ByteArrayOutputStream salida=new ByteArrayOutputStream();
		// Autoflush makes every print reach the buffer, and UTF-8 on both the write and the read
		// side decodes the text as it was written.
		System.setOut(new PrintStream(salida, true, "UTF-8"));
		try {
			trabajo.correr();
		} finally {
			// Restoring in finally keeps a failing job from leaving System.out redirected for the
			// tests that follow.
			System.setOut(original);
		}
		return salida.toString("UTF-8");
	}

	@Test
	void mainImprimeLasParticionesDeLaNorma() throws Exception {
		String salida=capturar(() -> ImprimeParticionesOrdenadas.main(new String[0]));
		assertTrue(salida.contains("particiones de 5 y 1"));
		assertTrue(salida.contains("particiones de 4 y 2"));
		assertTrue(salida.contains("particiones de 3 y 3"));
		// Appending the line separator makes the check match a whole row rather than the start of
		// a longer one.
		assertTrue(salida.contains(FILA + System.lineSeparator()));
	}

	@Test
	void imprimeNormaComplementoYParticiones() throws Exception {
		String salida=capturar(() -> ImprimeParticionesOrdenadas.imprimirNormaComplementoParticiones(NORMA));
		assertTrue(salida.startsWith(LINEA_NORMA + System.lineSeparator() + LINEA_COMPLEMENTO + System.lineSeparator()));
		assertTrue(salida.contains(" -- N O R M A -- "));
		assertTrue(salida.contains(FILA + System.lineSeparator()));
	}

	@Test
	void escribeLasParticionesEnUnArchivo(@TempDir Path carpeta) throws Exception {
		String archivo=carpeta.resolve("particiones.txt").toString();
		String salida=capturar(() -> ImprimeParticionesOrdenadas.particionesToArchivo(NORMA, archivo));
		assertTrue(salida.contains("Se ha escrito el archivo " + archivo));
		var lineas=Files.readAllLines(Path.of(archivo));
		assertEquals(LINEA_NORMA, lineas.get(0));
		assertEquals(LINEA_COMPLEMENTO, lineas.get(1));
		assertTrue(lineas.get(3).startsWith("-----"));
		assertTrue(lineas.contains("particiones de 3 y 3"));
		assertTrue(lineas.contains(FILA));
	}

	@Test
	void serieDeMultiplicacionYTransporte() {
		// The existing comments show that serie[k] uses the factor (k+1)/12 truncated, and that
		// serie[k][t] adds transposition t modulo 12.
		int[][][] serie=ImprimeParticionesOrdenadas.multplicacionTransporte(NORMA);
		//por 6/12: 5 da 2.5, truncado a 2
		assertArrayEquals(new int[] { 2, 1, 4, 3, 4, 1 }, serie[5][0]);
		//transporte 11 de esa fila: 2 + 11 = 13 da 1
		assertArrayEquals(new int[] { 1, 0, 3, 2, 3, 0 }, serie[5][11]);
		// Row 11 has the factor 12/12 and column 0 no transposition, so the set comes back
		// unchanged.
		assertArrayEquals(NORMA, serie[11][0]);
	}

	@Test
	void combinacionesEnOrdenDePosiciones() {
		int[][] combinaciones=Combinacion.getCombinatoria(NORMA, 3);
		// The count loop gives 6/1 = 6, then 6*5/2 = 15, then 15*4/3 = 20, which is C(6,3).
		assertEquals(20, combinaciones.length);
		assertArrayEquals(new int[] { 5, 2, 8 }, combinaciones[0]);
		// The second combination keeps positions 0 and 1 and advances the last one to position 3,
		// which holds 7.
		assertArrayEquals(new int[] { 5, 2, 7 }, combinaciones[1]);
		assertArrayEquals(new int[] { 7, 9, 3 }, combinaciones[19]);
	}

	@Test
	void quitaLosValoresRepetidos() {
		// The first occurrence of each value keeps its place; the second 3 is dropped.
		assertArrayEquals(new int[] { 3, 1, 2 }, ImprimeParticionesOrdenadas.getSinValoresRepetidos(new int[] { 3, 1, 3, 2 }));
	}
}
