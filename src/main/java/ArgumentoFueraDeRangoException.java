//excepción de argumento que está fuera del rango admitido
class ArgumentoFueraDeRangoException extends Exception{
}
