//excepción de Set que no cumple requerimiento de validación de norma 
class SetNoValidoException extends Exception{
	/**
	 * Both constructors print the stack trace on creation, even if the exception is later caught.
	 */
	public SetNoValidoException() {
		printStackTrace();
	}
	public SetNoValidoException(String msg) {
		super(msg);
		printStackTrace();
	}
	@Override
	public String getMessage()
	{
		return  "El Set ingresado no es válido: "+super.getMessage();
	}
}
