/*
 * Builds a member injector for a BranchEventsFragment. seedInstance puts the fragment in session;
 * build passes session and the BranchEventsFragment class to LinearBarcodeWriter.requireSet, then
 * returns the injector class selected by kind, constructed from the factory cast to
 * ActivityInjector and the constant 22. The kind-to-class order is identical to HostFactory's,
 * which uses 9 in place of 22, so editing one table leaves the other unchanged. Because kind and
 * factory are final, one instance keeps building the same class, while session tracks the latest
 * seedInstance.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.discover.fragments.BranchEventsFragment;
import app.di.MembersInjector;

public final class SessionFactory extends ScopedProvider
{
	/**
	 * Values 0 to 10 each have a case; 11, negatives and larger numbers share the default.
	 */
	public final int kind;
	/**
	 * Cast to ActivityInjector in every build branch; any other implementation makes build throw
	 * ClassCastException.
	 */
	public final MembersInjector factory;
	/**
	 * Null until seedInstance runs; a build call before that gives requireSet null.
	 */
	public BranchEventsFragment session;

	public SessionFactory(MembersInjector factory, int factoryKind)
	{
		this.kind = factoryKind;
		this.factory = factory;
	}

	@Override
	public AndroidInjector build()
	{
		// Example: kind 0 returns new FieldInjector7(factory, 22), and kind 6 returns
		// MembersInjector12 with 22.
		switch(kind)
		{
			case 0:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new FieldInjector7((ActivityInjector) this.factory, 22);
			}
			case 1:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new MembersInjectorSwitch((ActivityInjector) this.factory, 22);
			}
			case 2:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new MembersInjectorSwitch3((ActivityInjector) this.factory, 22);
			}
			case 3:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new MembersInjector3((ActivityInjector) this.factory, 22);
			}
			case 4:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new MembersInjector6((ActivityInjector) this.factory, 22);
			}
			case 5:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new FragmentMembersInjector7((ActivityInjector) this.factory, 22);
			}
			case 6:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new MembersInjector12((ActivityInjector) this.factory, 22);
			}
			case 7:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new ViewInjector((ActivityInjector) this.factory, 22);
			}
			case 8:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new ViewInjector5((ActivityInjector) this.factory, 22);
			}
			case 9:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new FieldInjector6((ActivityInjector) this.factory, 22);
			}
			case 10:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new SwitchingInjector((ActivityInjector) this.factory, 22);
			}
			// Kind 11 arrives here, and so does any out-of-range kind like -2 or 15, which
			// therefore also builds FragmentMembersInjector3.
			default:
			{
				LinearBarcodeWriter.requireSet(this.session, BranchEventsFragment.class);
				return new FragmentMembersInjector3((ActivityInjector) this.factory, 22);
			}
		}
	}

	@Override
	public void seedInstance(Object target)
	{
		// The branches are identical, so kind does not affect how the target is stored.
		switch(kind)
		{
			case 0:
				BranchEventsFragment targetInstance0 = (BranchEventsFragment) target;
				// getClass() is invoked only so a null target throws NullPointerException before
				// session changes; a target of another class already threw ClassCastException on
				// the cast above.
				targetInstance0.getClass();
				this.session = targetInstance0;
				break;
			case 1:
				BranchEventsFragment targetInstance1 = (BranchEventsFragment) target;
				targetInstance1.getClass();
				this.session = targetInstance1;
				break;
			case 2:
				BranchEventsFragment targetInstance2 = (BranchEventsFragment) target;
				targetInstance2.getClass();
				this.session = targetInstance2;
				break;
			case 3:
				BranchEventsFragment targetInstance3 = (BranchEventsFragment) target;
				targetInstance3.getClass();
				this.session = targetInstance3;
				break;
			case 4:
				BranchEventsFragment targetInstance4 = (BranchEventsFragment) target;
				targetInstance4.getClass();
				this.session = targetInstance4;
				break;
			case 5:
				BranchEventsFragment targetInstance5 = (BranchEventsFragment) target;
				targetInstance5.getClass();
				this.session = targetInstance5;
				break;
			case 6:
				BranchEventsFragment targetInstance6 = (BranchEventsFragment) target;
				targetInstance6.getClass();
				this.session = targetInstance6;
				break;
			case 7:
				BranchEventsFragment targetInstance7 = (BranchEventsFragment) target;
				targetInstance7.getClass();
				this.session = targetInstance7;
				break;
			case 8:
				BranchEventsFragment targetInstance8 = (BranchEventsFragment) target;
				targetInstance8.getClass();
				this.session = targetInstance8;
				break;
			case 9:
				BranchEventsFragment targetInstance9 = (BranchEventsFragment) target;
				targetInstance9.getClass();
				this.session = targetInstance9;
				break;
			case 10:
				BranchEventsFragment targetInstance10 = (BranchEventsFragment) target;
				targetInstance10.getClass();
				this.session = targetInstance10;
				break;
			default:
				BranchEventsFragment targetInstance11 = (BranchEventsFragment) target;
				targetInstance11.getClass();
				this.session = targetInstance11;
				break;
		}
	}
}
