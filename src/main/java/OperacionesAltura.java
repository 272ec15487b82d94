//operaciones sobre conjuntos de alturas: multiplicación y transporte

class OperacionesAltura {

	/**
	 * multiplica cada nota del conjunto por el factor, sin truncar
	 */
	public static double[] multiplicar(int[] set, double factor) {
		double[] ret = new double[set.length];
		for (int i = 0; i < set.length; i++) {
			ret[i] = set[i] * factor;
		}
		return ret;
	}

	/**
	 * transporta cada nota del conjunto n semitonos, módulo 12
	 */
	public static int[] getTransporte(int[] set, int n) {
		int[] ret = new int[set.length];
		for (int i = 0; i < set.length; i++) {
			ret[i] = (set[i] + n) % 12;
		}
		return ret;
	}
}
