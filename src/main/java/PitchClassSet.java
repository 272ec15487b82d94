import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

//set de 3 a 9 notas: orden normal, clasificación, transporte e inversión

class PitchClassSet {

	private int[] notas;

	// clasificación ("3.11") de cada forma prima, leída de forte.tsv al primer uso
	private static Map<String, String> catalogo;

	public PitchClassSet(int[] setNotas) {
		notas=setNotas;
	}

	/**
	 * devuelve el arreglo de notas que forman al set
	 */
	public int[] getPcs() 
	{
		return notas;
	}

	public String getClasificacion() throws SetNoValidoException 
	{
		return getClasificacion(notas);
	}

	public int getTransporte() throws SetNoValidoException 
	{
		return getTransporte(notas);
	}

	/**
	 * obtiene el orden normal: de las rotaciones de las notas ascendentes (la
	 * que da la vuelta sube 12), la más compacta; con empate, la que empieza en
	 * la nota más baja. El llamador toma el módulo 12.
	 */
	public static int[] getOrdenNormal(int[] set) throws SetNoValidoException {
		if(set.length<3||set.length>9)
		{
			throw new SetNoValidoException("Verifique la cantidad de elementos; se admiten de 3 a 9 elementos. ");
		}
		int largo=set.length;
		int[] ascendente=new int[largo];
		for (int i = 0; i < largo; i++) {
			ascendente[i]=set[i]%12;
		}
		Arrays.sort(ascendente);

		int[] orden=null;
		for (int r = 0; r < largo; r++) {
			int[] rotacion=new int[largo];
			for (int i = 0; i < largo; i++) {
				rotacion[i]=ascendente[(r+i)%largo];
				if (r+i>=largo) {
					rotacion[i]+=12;
				}
			}
			if (orden==null||esMasCompacto(rotacion, orden)) {
				orden=rotacion;
			}
		}
		return orden;
	}

	/**
	 * devuelve "cardinalidad.ordinal" de la clase del set, sin Z; por ejemplo
	 * "3.11"
	 */
	public static String getClasificacion(int[] set) throws SetNoValidoException {
		if (catalogo==null) {
			catalogo=leerCatalogo();
		}
		return catalogo.get(Arrays.toString(getFormaPrima(set)));
	}

	/**
	 * obtiene el transporte del set: la primera nota de su orden normal
	 */
	public static int getTransporte(int[] set) throws SetNoValidoException {
		return getOrdenNormal(set)[0];
	}

	/**
	 * indica si la forma prima es la de la inversión del set y no la del set
	 * mismo (falso para un set igual a su inversión)
	 */
	public static boolean isInversion(int[] set) throws SetNoValidoException {
		return esMasCompacto(getOrdenNormalEnCero(getInversion(set)), getOrdenNormalEnCero(set));
	}

	private static int[] getFormaPrima(int[] set) throws SetNoValidoException {
		int[] propia=getOrdenNormalEnCero(set);
		int[] invertida=getOrdenNormalEnCero(getInversion(set));
		return esMasCompacto(invertida, propia) ? invertida : propia;
	}

	//orden normal transportado para empezar en 0
	private static int[] getOrdenNormalEnCero(int[] set) throws SetNoValidoException {
		int[] orden=getOrdenNormal(set);
		int primera=orden[0];
		for (int i = 0; i < orden.length; i++) {
			orden[i]-=primera;
		}
		return orden;
	}

	//cada nota n pasa a 12 - n
	private static int[] getInversion(int[] set) {
		int[] inversion=new int[set.length];
		for (int i = 0; i < set.length; i++) {
			inversion[i]=12-set[i]%12;
		}
		return inversion;
	}

	/**
	 * compara el intervalo de la primera a la última nota, luego a la
	 * penúltima, y así sucesivamente; verdadero si el de a es menor
	 */
	private static boolean esMasCompacto(int[] a, int[] b) {
		for (int i = a.length - 1; i > 0; i--) {
			int difA=a[i]-a[0];
			int difB=b[i]-b[0];
			if (difA!=difB) {
				return difA<difB;
			}
		}
		return false;
	}

	//lee forte.tsv: nombre de Forte y un miembro de cada clase, por línea
	private static Map<String, String> leerCatalogo() throws SetNoValidoException {
		Map<String, String> ret=new HashMap<>();
		try (BufferedReader lector=new BufferedReader(new InputStreamReader(PitchClassSet.class.getResourceAsStream("/forte.tsv"), StandardCharsets.UTF_8))) {
			String linea;
			while ((linea=lector.readLine())!=null) {
				String[] campos=linea.split("\t");
				int[] miembro=Arrays.stream(campos[1].split(",")).mapToInt(Integer::parseInt).toArray();
				ret.put(Arrays.toString(getFormaPrima(miembro)), campos[0].replace("-", ".").replace("Z", ""));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return ret;
	}
}
