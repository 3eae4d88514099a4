package primitives.machines;

// thrown when a machine is moved past the end of its travel
public class MachineException extends Exception
{
  public MachineException(String message)
  {
    super(message);
  }
}
