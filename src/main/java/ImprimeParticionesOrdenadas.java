/*
 * Splits a set of note values into every subset of size c and its remainder, and prints each pair
 * with its normal order reduced mod 12, classification and transposition, either to the console or
 * to a file. c runs from one less than the set size down to half of it, rounded up. Each side with
 * three or more notes is wrapped in PitchClassSet and each side with one or two in SetUnoDos. The
 * pair of wrappers that is filled picks the output branch. The static matrizCombinatoria is
 * rewritten on every size pass by both printing methods. Also holds a 12×12
 * multiplication/transposition table builder and a duplicate-removal helper.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

//imprime las particiones de una norma, por pantalla o en un archivo

class ImprimeParticionesOrdenadas {
	/**
	 * Input used by main; six values, so main prints splits of 5+1, 4+2 and 3+3.
	 */
	public static int[] norma = { 5, 2, 8, 7, 9, 3 };
	/**
	 * Rows are the subsets for the current size; every row has the same length, so code reads the
	 * width from row 0. Being static, it keeps the last pass's rows after a printing method
	 * returns.
	 */
	public static int[][] matrizCombinatoria;
	public static int[][] matrizCombinatoriaComp;

	/**
	 * dada una norma, obtiene toda la serie multiplicación/transporte
	 * 
	 * @param set
	 *            conjunto de alturas al cual se aplicará la multiplicación y el
	 *            transporte
	 * @return matriz [12][12][largo del set]: el primer índice indica la
	 *         multiplicación por (índice+1)/12, el segundo el transporte (0: sin
	 *         transportar)
	 */
	public static int[][][] multplicacionTransporte(int[] set) {
		// Indexed as [d][z][e]: d picks the factor (d+1)/12, z the transposition (0 = untransposed
		// product), e the element.
		int[][][] p = new int[12][12][set.length]; // z x y -> b: número de columna c: número de fila

		for (int d = 0; d < 12; d++) {// z
			// multiplica el conjunto por (1+d)/12
			double[] mul = OperacionesAltura.multiplicar(set, (d + 1) / 12.0);

			int[] mulCast = new int[set.length];
			// recorro
			for (int e = 0; e < mul.length; e++) {
				// The cast truncates toward zero, so 2.9 becomes 2; transpositions below are built
				// from these truncated values, not from mul.
				mulCast[e] = (int) mul[e];
				p[d][0][e] = mulCast[e];
			}

			// p[0].length is 12, so z runs 1 to 11.
			for (int z = 1; z < p[0].length; z++) {// x
				// siguientes transportes calcular
				int[] sgteTransp = OperacionesAltura.getTransporte(mulCast, z);
				for (int a = 0; a < sgteTransp.length; a++) {
					p[d][z][a] = sgteTransp[a];

				}
			}
		}
		return p;

	}

	// devuelve los valores del arreglo sin repetirlos, en el orden en que aparecen
	public static int[] getSinValoresRepetidos(int[] in) {
		// max+1 becomes a marker for repeats; being above every input value it cannot clash with a
		// kept one. Trace {3,5,3,7}: marker 8, working array {3,5,8,7}, result {3,5,7}.
		int max = 0;
		// obtiene el mayor numero
		for (int a = 0; a < in.length; a++) {
			max = Math.max(in[a], max);
		}
		max += 1;

		// An empty input throws ArrayIndexOutOfBoundsException on the next assignments, since
		// in[0] is read unconditionally.
		int[] outArray = new int[in.length];
		boolean yaEsta = false;
		int ult = -1;
		outArray[0] = in[0];

		// recorre el arreglo original
		for (int r = 0; r < in.length; r++) {
			// recorro el arreglo intermedio
			for (int i = 0; i <= ult; i++) {
				// si es igual a alguno de los anteriores
				if (in[r] == in[i]) {
					yaEsta = true;
				}
			}

			// Before this increment ult equals r-1, so at each r the inner loop compares in[r]
			// against every earlier element.
			ult++;

			// si no estaba anteriormente
			if (!yaEsta) {
				outArray[r] = in[r];
			}

			else// marca el repetido con un valor mayor a todos
			{
				outArray[r] = max;
			}

			yaEsta = false;

		}
		// Counts entries that are not the marker, to size the returned array exactly.
		int sizeOut = 0;
		for (int v = 0; v < outArray.length; v++) {
			if (outArray[v] != max) {
				sizeOut++;
			}
		}
		int[] arrEntrego = new int[sizeOut];
		int indiceArrOut = 0;

		for (int d = 0; d < outArray.length; d++) {
			if (outArray[d] != max) {
				arrEntrego[indiceArrOut] = outArray[d];
				indiceArrOut++;
			}
		}

		return arrEntrego;
	}

	/**
	 * Prints the set and the complement computed by Complemento as headers, then the splits of the
	 * set only; the complement itself is not partitioned.
	 */
	public static void imprimirNormaComplementoParticiones(int[] set) throws SetNoValidoException, ArgumentoFueraDeRangoException {
		String iComp="";
		String iStr="";
		
		// A trailing "i" after the T number marks sets PitchClassSet reports as inversions.
		if (PitchClassSet.isInversion(set)) {
			iStr = "i";

		}
		System.out.println("Norma:\t\t" + Arrays.toString(set) + "\t" + PitchClassSet.getClasificacion(set) + " T" + PitchClassSet.getTransporte(set) + iStr);
		
		Complemento complemento = new Complemento(set);
		if (PitchClassSet.isInversion(complemento.getComplemento())) {
			iComp = "i";

		}
		System.out.println("Complemento:\t" + Arrays.toString(complemento.getComplemento()) + "\t" + PitchClassSet.getClasificacion(complemento.getComplemento()) + " T" + PitchClassSet.getTransporte(complemento.getComplemento()) + iComp);
		System.out.println();
		System.out.println( " -- N O R M A -- " );
		imprimirParticionesOrdenadas(set);

		

	}

	//imprimir todas las particiones de la norma 
	public static void imprimirParticionesOrdenadas(int[] set) throws SetNoValidoException {
		// For 6 notes c goes 5, 4, 3; for 5 notes ceil(2.5)=3, so c goes 4, 3. When c equals n-c,
		// as with 3+3, each split appears twice, once from each side.
		for (int c = set.length - 1; c >= (int) Math.ceil(((float) (set.length)) / 2); c--) {

			// combinaciones de c elementos de la norma, una por fila
			matrizCombinatoria = Combinacion.getCombinatoria(set, c);
			// Four parallel arrays indexed by combination row f. Per row, each side fills exactly
			// one of its two arrays, the one chosen by note count.
			PitchClassSet[] pcsNormaCombinada = new PitchClassSet[matrizCombinatoria.length];
			PitchClassSet[] pcsComplCombinado = new PitchClassSet[matrizCombinatoria.length];
			
			SetUnoDos[] setUnoDosNormaCombinada=new SetUnoDos[matrizCombinatoria.length];
			SetUnoDos[] setUnoDosComplCombinado=new SetUnoDos[matrizCombinatoria.length];

			for (int f = 0; f < matrizCombinatoria.length; f++) {
				int[] subNorma;

				// recorre el complemento
				int[] subComplemento;

				subNorma = new int[matrizCombinatoria[0].length];
				subComplemento = new int[set.length - matrizCombinatoria[0].length];

				for (int g = 0; g < matrizCombinatoria[0].length; g++) {

					subNorma[g] = matrizCombinatoria[f][g];
				}

				int e = 0;
				for (int h = 0; h < (set.length); h++) {

					// binarySearch needs a sorted array; sorting also leaves subNorma in ascending
					// order when it is wrapped. Set values not found go to the complement in set
					// order. If a value occurs twice in set and the combination holds one copy,
					// both copies are skipped and subComplemento keeps a trailing 0.
					Arrays.sort(subNorma);
					int b = Arrays.binarySearch(subNorma, set[h]);

					if (b < 0) {

						subComplemento[e] = set[h];
						e++;
					}
				}

				// Three notes is the threshold: shorter sides go to SetUnoDos, longer to
				// PitchClassSet.
				if (subNorma.length < 3) {
					setUnoDosNormaCombinada[f] = new SetUnoDos(subNorma);
				} else {
					pcsNormaCombinada[f] = new PitchClassSet(subNorma);
				}

				if (subComplemento.length < 3) {
					setUnoDosComplCombinado[f] = new SetUnoDos(subComplemento);
				} else {
					pcsComplCombinado[f] = new PitchClassSet(subComplemento);
				}

			}

			System.out.println();
			// The second number is n-c, the complement size.
			System.out.println("particiones de " + c + " y " + (set.length -matrizCombinatoria[0].length));
			System.out.println();
			
			// These suffixes live across iterations but are updated whenever their PitchClassSet
			// exists. They are printed only in branches where it exists, so a value from an
			// earlier row never shows.
			String iPlana="";
			String iComplemento="";
			for (int f = 0; f < pcsNormaCombinada.length; f++) {
				
				
				if (pcsNormaCombinada[f] != null) {
					if (PitchClassSet.isInversion(pcsNormaCombinada[f].getPcs())) {
						iPlana = "i";

					}
					else {
						iPlana="";
					}
				}
				
				if (pcsComplCombinado[f] != null) {
					if (PitchClassSet.isInversion(pcsComplCombinado[f].getPcs())) {
						iComplemento = "i";

					}
					else {
						iComplemento="";
					}
				}
				
				

				//set y complemento son pcs
				if (setUnoDosNormaCombinada[f] == null && setUnoDosComplCombinado[f] ==null) 
				{
					// Both sides have three or more notes; each goes through
					// PitchClassSet.getOrdenNormal and mod 12, with its inversion mark.
					System.out.println(f + ")\t" + Arrays.toString(getModulo12(PitchClassSet.getOrdenNormal(pcsNormaCombinada[f].getPcs()))) + "\t" + pcsNormaCombinada[f].getClasificacion() 
											 +  "\tT" + pcsNormaCombinada[f].getTransporte()+iPlana
											+"\t"   + Arrays.toString(getModulo12(PitchClassSet.getOrdenNormal(pcsComplCombinado[f].getPcs()))) + "\t" + pcsComplCombinado[f].getClasificacion() + "\t" + "T" + pcsComplCombinado[f].getTransporte()+iComplemento);
			
				} 
				
				
				//set es pcs, complemento no
				else if (setUnoDosNormaCombinada[f] == null && setUnoDosComplCombinado[f] !=null) 
				{
					// The small complement is ordered by setUnoDosOrdenados.getOrdenNormal, which
					// keeps a pair when the second note is 0–6 above or 7+ below the first, else
					// swaps. E.g. [2,9]: 9-2=7, so it becomes [9,2]. SetUnoDos sides carry no
					// inversion mark.
					System.out.println(f + ")\t" + Arrays.toString(getModulo12(PitchClassSet.getOrdenNormal(pcsNormaCombinada[f].getPcs()))) + "\t" + pcsNormaCombinada[f].getClasificacion() 
											+  "\tT" + pcsNormaCombinada[f].getTransporte()+iPlana
											+"\t"   + Arrays.toString(getModulo12(setUnoDosOrdenados.getOrdenNormal(setUnoDosComplCombinado[f].getPcs()))) + "\t" + setUnoDosComplCombinado[f].getClasificacion() + "\tT" + setUnoDosComplCombinado[f].getTransporte());
			
				} 
				
				//ninguno presenta pcs 
				else if (setUnoDosNormaCombinada[f] != null && setUnoDosComplCombinado[f]!=null)
				{
					// Both sides have at most two notes, which needs a set of at most four notes,
					// e.g. 2+2 or 2+1.
					System.out.println(f+")\t" + Arrays.toString(getModulo12(setUnoDosOrdenados.getOrdenNormal(setUnoDosNormaCombinada[f].getPcs()))) + "\t" + setUnoDosNormaCombinada[f].getClasificacion() + "\t" +
							"T" + setUnoDosNormaCombinada[f].getTransporte()+"\t" +
							Arrays.toString(getModulo12(setUnoDosOrdenados.getOrdenNormal(setUnoDosComplCombinado[f].getPcs()))) + "\t" + setUnoDosComplCombinado[f].getClasificacion() + "\t" 
							+"T"+setUnoDosComplCombinado[f].getTransporte());
					
				}
				//set no es pcs, complemento si
				else if (setUnoDosNormaCombinada[f] != null && setUnoDosComplCombinado[f]==null) 
				{
					System.out.println(f+")\t" + Arrays.toString(getModulo12(setUnoDosOrdenados.getOrdenNormal(setUnoDosNormaCombinada[f].getPcs()))) + "\t" + setUnoDosNormaCombinada[f].getClasificacion() + "\t" +
							"T" + setUnoDosNormaCombinada[f].getTransporte()+"\t" +
							Arrays.toString(getModulo12(PitchClassSet.getOrdenNormal(pcsComplCombinado[f].getPcs()))) + "\t" + pcsComplCombinado[f].getClasificacion() + "\t" 
							+"T"+pcsComplCombinado[f].getTransporte()+iComplemento);
					}
				
			}

		}

	}

	/**
	 * Writes the same report as the console methods to archivoSalida, with a separator after the
	 * headers.
	 */
	public static void particionesToArchivo(int[] set, String archivoSalida) throws SetNoValidoException, IOException {
		// The FileWriter constructor creates or truncates the file and can throw IOException
		// before the try, when there is nothing yet to close. Autoflush flushes on each println.
		PrintWriter outLineaToLine = new PrintWriter(new FileWriter(archivoSalida), true);
		try {

		String iComp="";
		String iStr="";
		
		if (PitchClassSet.isInversion(set)) {
			iStr = "i";
		}
		//imprimir sets
		outLineaToLine.println("Norma:\t\t" + Arrays.toString(set) + "\t" + PitchClassSet.getClasificacion(set) + " T" + PitchClassSet.getTransporte(set)+iStr);
		
		
		//incluye complemento de la norma
		Complemento complemento= new Complemento(set);
		if (PitchClassSet.isInversion(complemento.getComplemento())) {
			iComp = "i";

		}
		outLineaToLine.println("Complemento:\t" + Arrays.toString(complemento.getComplemento()) + "\t" + PitchClassSet.getClasificacion(complemento.getComplemento()) + " T" + PitchClassSet.getTransporte(complemento.getComplemento())+iComp);
		outLineaToLine.println();
		
		
		outLineaToLine.println("----------------------------------------------------------");
		//en particiones genera archivo
		for (int c = set.length - 1; c >= (int) Math.ceil(((float) (set.length)) / 2); c--) {

			// combinaciones de c elementos de la norma, una por fila
			matrizCombinatoria = Combinacion.getCombinatoria(set, c);
			PitchClassSet[] pcsNormaCombinada = new PitchClassSet[matrizCombinatoria.length];
			PitchClassSet[] pcsComplCombinado = new PitchClassSet[matrizCombinatoria.length];
			
			SetUnoDos[] setUnoDosNormaCombinada=new SetUnoDos[matrizCombinatoria.length];
			SetUnoDos[] setUnoDosComplCombinado=new SetUnoDos[matrizCombinatoria.length];

			for (int f = 0; f < matrizCombinatoria.length; f++) {
				int[] subNorma;

				// recorre el complemento
				int[] subComplemento;

				subNorma = new int[matrizCombinatoria[0].length];
				subComplemento = new int[set.length - matrizCombinatoria[0].length];

				for (int g = 0; g < matrizCombinatoria[0].length; g++) {

					subNorma[g] = matrizCombinatoria[f][g];
				}

				int e = 0;
				for (int h = 0; h < (set.length); h++) {

					Arrays.sort(subNorma);
					int b = Arrays.binarySearch(subNorma, set[h]);

					if (b < 0) {

						subComplemento[e] = set[h];
						e++;
					}
				}

				if (subNorma.length < 3) {
					setUnoDosNormaCombinada[f] = new SetUnoDos(subNorma);
				} else {
					pcsNormaCombinada[f] = new PitchClassSet(subNorma);
				}

				if (subComplemento.length < 3) {
					setUnoDosComplCombinado[f] = new SetUnoDos(subComplemento);
				} else {
					pcsComplCombinado[f] = new PitchClassSet(subComplemento);
				}

			}

			outLineaToLine.println();
			outLineaToLine.println("particiones de " + c + " y " + (set.length -matrizCombinatoria[0].length));
			outLineaToLine.println();
			
			String iPlana="";
			String iComplemento="";
			for (int f = 0; f < pcsNormaCombinada.length; f++) {
				
				if (pcsNormaCombinada[f] != null) {
					if (PitchClassSet.isInversion(pcsNormaCombinada[f].getPcs())) {
						iPlana = "i";

					}
					else {
						iPlana="";
					}
				}
				
				if (pcsComplCombinado[f] != null) {
					if (PitchClassSet.isInversion(pcsComplCombinado[f].getPcs())) {
						iComplemento = "i";

					}
					else {
						iComplemento="";
					}
				}
				
				//set y complemento son pcs
				if (setUnoDosNormaCombinada[f] == null && setUnoDosComplCombinado[f] ==null) 
				{
					outLineaToLine.println(f + ")\t" + Arrays.toString(getModulo12(PitchClassSet.getOrdenNormal(pcsNormaCombinada[f].getPcs()))) + "\t" + pcsNormaCombinada[f].getClasificacion() +
											 "\tT" + pcsNormaCombinada[f].getTransporte()+iPlana +
											"\t" + Arrays.toString(getModulo12(PitchClassSet.getOrdenNormal(pcsComplCombinado[f].getPcs()))) + "\t" + pcsComplCombinado[f].getClasificacion() + "\t" + "T" + pcsComplCombinado[f].getTransporte()+iComplemento);
			
				} 
				
				
				//set es pcs, complemento no
				else if (setUnoDosNormaCombinada[f] == null && setUnoDosComplCombinado[f] !=null) 
				{
					outLineaToLine.println(f + ")\t" + Arrays.toString(getModulo12(PitchClassSet.getOrdenNormal(pcsNormaCombinada[f].getPcs()))) + "\t" + pcsNormaCombinada[f].getClasificacion() +
											 "\tT" + pcsNormaCombinada[f].getTransporte()+iPlana +
											"\t" + Arrays.toString(getModulo12(setUnoDosOrdenados.getOrdenNormal(setUnoDosComplCombinado[f].getPcs()))) + "\t" + setUnoDosComplCombinado[f].getClasificacion() + "\tT" + setUnoDosComplCombinado[f].getTransporte());
			
				} 
				
				//ninguno presenta pcs 
				else if (setUnoDosNormaCombinada[f] != null && setUnoDosComplCombinado[f]!=null)
				{
					outLineaToLine.println(f+")\t" + Arrays.toString(getModulo12(setUnoDosOrdenados.getOrdenNormal(setUnoDosNormaCombinada[f].getPcs()))) + "\t" + setUnoDosNormaCombinada[f].getClasificacion() + "\t" +
							"T" + setUnoDosNormaCombinada[f].getTransporte()+"\t" +
							Arrays.toString(getModulo12(setUnoDosOrdenados.getOrdenNormal(setUnoDosComplCombinado[f].getPcs()))) + "\t" + setUnoDosComplCombinado[f].getClasificacion() + "\t" 
							+"T"+setUnoDosComplCombinado[f].getTransporte());
					
				}
				//set no es pcs, complemento si
				else if (setUnoDosNormaCombinada[f] != null && setUnoDosComplCombinado[f]==null) 
				{
					outLineaToLine.println(f+")\t" + Arrays.toString(getModulo12(setUnoDosOrdenados.getOrdenNormal(setUnoDosNormaCombinada[f].getPcs()))) + "\t" + setUnoDosNormaCombinada[f].getClasificacion() + "\t" +
							"T" + setUnoDosNormaCombinada[f].getTransporte()+"\t" +
							Arrays.toString(getModulo12(PitchClassSet.getOrdenNormal(pcsComplCombinado[f].getPcs()))) + "\t" + pcsComplCombinado[f].getClasificacion() + "\t" 
							+"T"+pcsComplCombinado[f].getTransporte()+iComplemento);
					}
				
			}

		}

		// PrintWriter swallows write IOExceptions; checkError flushes and reports whether any
		// occurred, and the result is reported on the console, not in the file.
		if (!outLineaToLine.checkError()) {
			System.out.println("Se ha escrito el archivo " + archivoSalida);
		} else {
			System.out.println("Ha habido un error durante la escritura del archivo " + archivoSalida);
		}
		} finally {
			// Closes the file even when a SetNoValidoException escapes from a normal-order call.
			outLineaToLine.close();
		}

	}


	/**
	 * Java's % keeps the sign: 14 gives 2, but -1 stays -1.
	 */
	private static int[] getModulo12(int[] conjunto) {
		int largo=conjunto.length;
		int []ret=new int[largo];
		
		for (int i = 0; i < largo; i++) {
			ret[i]=conjunto[i]%12;
		}
		return ret;
	}

	/**
	 * Only prints to the console; particionesToArchivo is not called here.
	 */
	public static void main(String[] args) throws SetNoValidoException, ArgumentoFueraDeRangoException {
		
		imprimirParticionesOrdenadas(norma);
		
	}
}
