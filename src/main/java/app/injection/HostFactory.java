/*
 * Builds a member injector for a BankAccountFragment. seedInstance keeps the fragment in host;
 * build gives host and the BankAccountFragment class to LinearBarcodeWriter.requireSet, then
 * creates one of twelve injector classes chosen by kind, each constructed from the factory cast to
 * ActivityInjector and the constant 9. SessionFactory maps kind to the same twelve classes in the
 * same order but passes 22. kind and factory are final, so the injector class a given instance
 * builds never varies; only host changes, with each seedInstance call.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.profile.payment.BankAccountFragment;
import app.di.MembersInjector;

public final class HostFactory extends AbstractInjectorProvider
{
	/**
	 * Fixed selector for build: 0 to 10 have their own cases, anything else, negative included,
	 * uses the default.
	 */
	public final int kind;
	/**
	 * Has to be an ActivityInjector at run time, since build casts it in every branch and a
	 * mismatch throws ClassCastException.
	 */
	public final MembersInjector factory;
	/**
	 * Null until seedInstance; if build runs first, requireSet is handed null.
	 */
	public BankAccountFragment host;

	public HostFactory(MembersInjector factory, int factoryKind)
	{
		this.kind = factoryKind;
		this.factory = factory;
	}

	@Override
	public AndroidInjector build()
	{
		// Example: kind 3 returns new MembersInjector3(factory, 9), and kind 9 returns
		// FieldInjector6 with 9.
		switch(kind)
		{
			case 0:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new FieldInjector7((ActivityInjector) this.factory, 9);
			}
			case 1:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new MembersInjectorSwitch((ActivityInjector) this.factory, 9);
			}
			case 2:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new MembersInjectorSwitch3((ActivityInjector) this.factory, 9);
			}
			case 3:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new MembersInjector3((ActivityInjector) this.factory, 9);
			}
			case 4:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new MembersInjector6((ActivityInjector) this.factory, 9);
			}
			case 5:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new FragmentMembersInjector7((ActivityInjector) this.factory, 9);
			}
			case 6:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new MembersInjector12((ActivityInjector) this.factory, 9);
			}
			case 7:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new ViewInjector((ActivityInjector) this.factory, 9);
			}
			case 8:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new ViewInjector5((ActivityInjector) this.factory, 9);
			}
			case 9:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new FieldInjector6((ActivityInjector) this.factory, 9);
			}
			case 10:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new SwitchingInjector((ActivityInjector) this.factory, 9);
			}
			// Handles kind 11 and all out-of-range values, so kind 42 builds
			// FragmentMembersInjector3 just as kind 11 does.
			default:
			{
				LinearBarcodeWriter.requireSet(this.host, BankAccountFragment.class);
				return new FragmentMembersInjector3((ActivityInjector) this.factory, 9);
			}
		}
	}

	@Override
	public void seedInstance(Object target)
	{
		// kind selects nothing here: all twelve branches cast, null-check and store the same way.
		switch(kind)
		{
			case 0:
				BankAccountFragment targetInstance0 = (BankAccountFragment) target;
				// Calling getClass() makes a null target throw NullPointerException before host is
				// overwritten; its result is unused.
				targetInstance0.getClass();
				this.host = targetInstance0;
				break;
			case 1:
				BankAccountFragment targetInstance1 = (BankAccountFragment) target;
				targetInstance1.getClass();
				this.host = targetInstance1;
				break;
			case 2:
				BankAccountFragment targetInstance2 = (BankAccountFragment) target;
				targetInstance2.getClass();
				this.host = targetInstance2;
				break;
			case 3:
				BankAccountFragment targetInstance3 = (BankAccountFragment) target;
				targetInstance3.getClass();
				this.host = targetInstance3;
				break;
			case 4:
				BankAccountFragment targetInstance4 = (BankAccountFragment) target;
				targetInstance4.getClass();
				this.host = targetInstance4;
				break;
			case 5:
				BankAccountFragment targetInstance5 = (BankAccountFragment) target;
				targetInstance5.getClass();
				this.host = targetInstance5;
				break;
			case 6:
				BankAccountFragment targetInstance6 = (BankAccountFragment) target;
				targetInstance6.getClass();
				this.host = targetInstance6;
				break;
			case 7:
				BankAccountFragment targetInstance7 = (BankAccountFragment) target;
				targetInstance7.getClass();
				this.host = targetInstance7;
				break;
			case 8:
				BankAccountFragment targetInstance8 = (BankAccountFragment) target;
				targetInstance8.getClass();
				this.host = targetInstance8;
				break;
			case 9:
				BankAccountFragment targetInstance9 = (BankAccountFragment) target;
				targetInstance9.getClass();
				this.host = targetInstance9;
				break;
			case 10:
				BankAccountFragment targetInstance10 = (BankAccountFragment) target;
				targetInstance10.getClass();
				this.host = targetInstance10;
				break;
			default:
				BankAccountFragment targetInstance11 = (BankAccountFragment) target;
				targetInstance11.getClass();
				this.host = targetInstance11;
				break;
		}
	}
}
