/*
 * Builds a graph of provider objects (x22) in the constructor and serves objects from them through
 * seven overridden methods. The constructor takes a parent ss, a kz, a vv and an hs. It reads many
 * providers from the parent and its Y1 member and builds new ones in dependency order, storing
 * each in a field. Most of them are wrapped in o22; some are left unwrapped. Groups of element
 * providers and set providers are merged through u22 builders into set providers. Those sets feed
 * aggregate providers, whose get() results the public methods return or pass into new ax0 and uw0
 * objects.
 */
package c.e.b.a.e.a;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Subclass of sv whose overrides read from providers fixed at construction; no field is reassigned
 * after the constructor returns.
 */
public final class vs extends sv {
    /**
     * Parent ss. The constructor reads its fields, and f() and g() read G0.P1 again on every call.
     */
    public final ss G0;
    /**
     * Created at field initialisation, before the constructor body runs, so d10 (h), g10 (c0) and
     * a10 (h0) all receive this same instance.
     */
    public final r00 a = new r00();
    public final kz b;
    public final vv c_4;
    public final p00 d;
    public final k20 e;
    /**
     * Built from b as an nz and never wrapped in o22; later code casts it back to nz, which only
     * holds while this assignment stays an nz.
     */
    public x22<cc1> f;
    /**
     * Declared with a raw type because it holds whatever r10, possibly wrapped, produces; d10 and
     * g10 consume it.
     */
    public x22 g;
    public x22<l80<j30>> h;
    public x22<ea> i;
    public x22<JSONObject> j;
    public x22<yd2> k;
    public x22<bv> l;
    public x22<yu> m;
    public x22<dv> n;
    public x22<Set<l80<j30>>> o;
    public x22<Set<l80<j30>>> p;
    public x22<i30> q;
    public x22<f50> r;
    public x22<l80<n20>> s;
    public x22<rc1> t;
    public x22<hc1> u;
    public x22<bd1> v;
    public x22<View> w;
    public x22<uu> x;
    public x22<l80<n20>> y;
    public x22<Set<l80<n20>>> z;
    public x22<o30> A;
    public x22<rk0> B;
    public x22<up0> C;
    public x22<l80<ti2>> D;
    public x22<l80<ti2>> E;
    public x22<l80<ti2>> F;
    public x22<Set<l80<ti2>>> G;
    public x22<m20> H;
    public x22<l80<g30>> I;
    public x22<l80<g30>> J;
    public x22<l80<v40>> K;
    public x22<Set<l80<v40>>> L;
    public x22<q40> M;
    public x22<l80<g30>> N;
    public x22<l80<g30>> O;
    public x22<Set<l80<g30>>> P;
    public x22<Set<l80<g30>>> Q;
    public x22<f30> R;
    public x22<t80> S;
    public x22<l80<q80>> T;
    public x22<Set<l80<q80>>> U;
    public x22<p80> V;
    public x22<l80<i40>> W;
    public x22<l80<i40>> X;
    public x22<Set<l80<i40>>> Y;
    public x22<h40> Z;
    public x22<oy> a0;
    public x22<Set<l80<d40>>> b0;
    public x22<l80<d40>> c0;
    public x22<l80<d40>> d0;
    public x22<Set<l80<d40>>> e0;
    public x22<y30> f0;
    public x22<rz> g0;
    public x22<l80<c.e.b.a.a.x.a.t>> h0;
    public x22<l80<c.e.b.a.a.x.a.t>> i0;
    public x22<Set<l80<c.e.b.a.a.x.a.t>>> j0;
    public x22<l40> k0;
    public x22<Set<l80<c.e.b.a.a.r.a_2>>> l0;
    public x22<z80> m0;
    public x22<l80<z50>> n0;
    public x22<Set<l80<z50>>> o0;
    public x22<v50> p0;
    public x22<l80<c30>> q0;
    public x22<l80<c30>> r0;
    public x22<Set<l80<c30>>> s0;
    public x22<y20> t0;
    public x22<l80<r20>> u0;
    public x22<Set<l80<r20>>> v0;
    public x22<u20> w0;
    public x22<Set<l80<be2>>> x0;
    public x22<Set<l80<be2>>> y0;
    public x22<Set<l80<be2>>> z0;
    public x22<j80> A0;
    public x22<ti> B0;
    public x22<c.e.b.a.a.x.c_2> C0;
    public x22<Set<l80<w50>>> D0;
    public x22<r50> E0;
    public x22<ii0> F0;

    /**
     * Fields are filled strictly top-down because each new provider reads fields assigned above
     * it; moving a step earlier would pass a still-null field into a constructor.
     */
    public vs(ss parent, kz b, vv c_4, hs hs) {
        super();
        this.G0 = parent;
        this.b = b;
        this.c_4 = c_4;
        this.d = new p00();
        this.e = new k20();
        this.f = new nz(b);

        // The cast to nz succeeds because f was assigned new nz(b) on the line above.
        x22 provider = new r10(parent.R, (nz) this.f, parent.Y1.f0);
        Object marker = o22.c;
        // Scoped providers are wrapped in o22 unless they already are one
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.g = provider;

        // h provides a single l80<j30> element, so it is added to the element list of the first
        // set builder below.
        provider = new d10(this.a, this.g);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.h = provider;

        provider = new mv(parent.Y1.g0);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.i = provider;

        provider = new rv(this.f);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.j = provider;

        // hw.a is passed directly, unlike the constructed providers around it.
        provider = new jv(this.f, parent.Y1.h, this.j, hw.a);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.k = provider;

        provider = new ev(parent.i, this.k);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.l = provider;

        provider = new hv(this.k, this.i, (x22) kf1.a);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.m = provider;

        // n combines i, l and m, which are all built just above; it is later consumed by lv, kv,
        // ov and ri0.a.
        provider = iv.a(this.i, this.l, parent.Y1.o, this.m, parent.Y1.q);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.n = provider;

        // The same mf1.a instance is cast to x22 and passed to every provider below that takes a
        // second argument of this kind.
        jf1 sharedExecutor = mf1.a;
        provider = new lv(this.n, (x22) sharedExecutor, this.j);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.o = provider;

        // The two counts match the adds that follow: one call to builder.a.add (element provider
        // h) and three to builder.b.add (set providers p1, q1 and o). Field types confirm this
        // split, since h provides l80<j30> while o provides Set<l80<j30>>.
        w22 builder = u22.a(1, 3);
        builder.b.add(parent.p1);
        builder.b.add(parent.q1);
        builder.a.add(this.h);
        builder.b.add(this.o);
        // One expression stores the built set provider in p and also keeps it in the local set
        // passed to p30.
        u22 set = (u22) (this.p = builder.a());
        provider = new p30(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.q = provider;

        // s50.a is taken as an existing provider and only wrapped. r is then shared by t00, q00,
        // u00, y00, x00, w00 and v00, each paired with parent.Y1.o.
        provider = s50.a;
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.r = provider;

        provider = new t00(this.r, parent.Y1.o);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.s = provider;

        // t and u come from b like f and stay unwrapped; u is cast to pz on the next use, which
        // matches its construction here.
        this.t = new oz(b);
        this.u = new pz(b);

        provider = new ed1(parent.Y1.K, parent.Y1.L, this.f, (pz) this.u);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.v = provider;

        // w is the one provider built from c_4 directly; vu.a receives it cast to uv.
        this.w = new uv(c_4);

        // x takes eleven providers, mixing parent, parent.Y1 and local ones. It is then shared by
        // i00, j00, k00, n00 and l00, each built unwrapped with mf1.a.
        provider = vu.a(parent.i, (x22) sharedExecutor, parent.Y1.m, this.t, this.f, parent.U0, this.v,
                (uv) this.w, parent.Y1.I, parent.W0, parent.Y1.h0);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.x = provider;

        this.y = new i00(this.x, (x22) sharedExecutor);

        // Three element providers (r1, s, y) and two set providers (s1, t1), matching u22.a(3, 2).
        builder = u22.a(3, 2);
        builder.a.add(parent.r1);
        builder.b.add(parent.s1);
        builder.b.add(parent.t1);
        builder.a.add(this.s);
        builder.a.add(this.y);
        set = (u22) (this.z = builder.a());
        provider = new x30(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.A = provider;

        // B and C both depend on t, f and parent.Y1.K, so those must exist first. b10, e10, c10
        // and s00 then each combine B, mf1.a and C.
        provider = uk0.a(parent.i, parent.Y1.a0, parent.Y1.M, this.t, this.f, parent.Y1.K);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.B = provider;

        provider = xp0.a(parent.i, parent.Y1.a0, this.t, this.f, parent.Y1.K, parent.Y1.n, parent.n);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.C = provider;

        provider = new b10(this.B, (x22) sharedExecutor, this.C);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.D = provider;

        provider = new q00(this.r, parent.Y1.o);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.E = provider;

        this.F = new j00(this.x, (x22) sharedExecutor);

        // Counts 5 and 2 match five element adds (u1, v1, D, E, F) and two set adds (w1, x1).
        builder = u22.a(5, 2);
        builder.a.add(parent.u1);
        builder.a.add(parent.v1);
        builder.b.add(parent.w1);
        builder.b.add(parent.x1);
        builder.a.add(this.D);
        builder.a.add(this.E);
        builder.a.add(this.F);
        set = (u22) (this.G = builder.a());
        provider = new o20(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.H = provider;

        provider = new e10(this.B, (x22) sharedExecutor, this.C);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.I = provider;

        provider = new u00(this.r, parent.Y1.o);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.J = provider;

        provider = new y00(this.r, parent.Y1.o);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.K = provider;

        // One set provider from the parent (C1) and one local element provider (K). The merged set
        // L goes to s40 together with f.
        builder = u22.a(1, 1);
        builder.b.add(parent.C1);
        builder.a.add(this.K);
        set = (u22) (this.L = builder.a());
        provider = new s40(set, this.f);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.M = provider;

        // N and X both read M, so M has to be built before either of them.
        this.N = new tz(this.M, (x22) sharedExecutor);
        this.O = new k00(this.x, (x22) sharedExecutor);

        provider = new kv(this.n, (x22) sharedExecutor, this.j);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.P = provider;

        // Six element adds (y1, z1, I, J, N, O) and three set adds (A1, B1, P); P comes from kv,
        // which reads n, like lv and ov.
        builder = u22.a(6, 3);
        builder.a.add(parent.y1);
        builder.a.add(parent.z1);
        builder.b.add(parent.A1);
        builder.b.add(parent.B1);
        builder.a.add(this.I);
        builder.a.add(this.J);
        builder.a.add(this.N);
        builder.a.add(this.O);
        builder.b.add(this.P);
        set = (u22) (this.Q = builder.a());
        provider = new h30(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.R = provider;

        provider = new s80(this.f, parent.Y1.L);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.S = provider;

        // T reads S, which was built from f and parent.Y1.L just above.
        this.T = new g00(this.S, (x22) sharedExecutor);

        builder = u22.a(1, 1);
        builder.b.add(parent.D1);
        builder.a.add(this.T);
        set = (u22) (this.U = builder.a());
        provider = new r80(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.V = provider;

        provider = new x00(this.r, parent.Y1.o);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.W = provider;

        this.X = new sz(this.M, (x22) sharedExecutor);

        // The first argument, 2, counts W and X; the second, 1, counts parent.L1.
        builder = u22.a(2, 1);
        builder.b.add(parent.L1);
        builder.a.add(this.W);
        builder.a.add(this.X);
        set = (u22) (this.Y = builder.a());
        provider = new j40(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.Z = provider;

        // a0 needs both R and Z, so it can only be built after the f30 and h40 aggregates. c_4
        // then pairs with a0 twice, in xv and wv.
        provider = new ny(this.f, this.R, this.Z);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.a0 = provider;

        // b0 provides a whole Set<l80<d40>>, so it is added through builder.b in the next group
        // rather than builder.a.
        this.b0 = new xv(c_4, this.a0);

        provider = new g10(this.a, this.g);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.c0 = provider;

        this.d0 = new n00(this.x, (x22) sharedExecutor);

        // Ten adds in total: E1, F1, G1, K1, c0 and d0 as elements, and H1, I1, J1 and b0 as sets,
        // matching u22.a(6, 4).
        builder = u22.a(6, 4);
        builder.a.add(parent.E1);
        builder.a.add(parent.F1);
        builder.a.add(parent.G1);
        builder.b.add(parent.H1);
        builder.b.add(parent.I1);
        builder.b.add(parent.J1);
        builder.a.add(parent.K1);
        builder.b.add(this.b0);
        builder.a.add(this.c0);
        builder.a.add(this.d0);
        set = (u22) (this.e0 = builder.a());
        provider = new z30(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.f0 = provider;

        // g0 wraps qz over A, the o30 aggregate built earlier; a10 then pairs it with a.
        provider = new qz(this.A);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.g0 = provider;

        this.h0 = new a10(this.a, this.g0);

        provider = new w00(this.r, parent.Y1.o);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.i0 = provider;

        builder = u22.a(2, 1);
        builder.b.add(parent.Q1);
        builder.a.add(this.h0);
        builder.a.add(this.i0);
        set = (u22) (this.j0 = builder.a());
        provider = new r40(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.k0 = provider;

        // A count of zero elements means this set only forwards the parent's R1 set provider.
        builder = u22.a(0, 1);
        builder.b.add(parent.R1);
        set = (u22) (this.l0 = builder.a());
        provider = new e90(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.m0 = provider;

        provider = new c10(this.B, (x22) sharedExecutor, this.C);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.n0 = provider;

        // The mirror case, with one element provider and no set providers.
        builder = u22.a(1, 0);
        builder.a.add(this.n0);
        set = (u22) (this.o0 = builder.a());
        provider = new a60(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.p0 = provider;

        provider = new v00(this.r, parent.Y1.o);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.q0 = provider;

        this.r0 = new l00(this.x, (x22) sharedExecutor);

        builder = u22.a(2, 1);
        builder.b.add(parent.S1);
        builder.a.add(this.q0);
        builder.a.add(this.r0);
        set = (u22) (this.s0 = builder.a());
        // t0 is not wrapped in o22, unlike the other aggregates. d30 then combines it with the
        // single-element set v0 and mf1.a.
        this.t0 = new z20(set);

        provider = new s00(this.B, (x22) sharedExecutor, this.C);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.u0 = provider;

        builder = u22.a(1, 0);
        builder.a.add(this.u0);
        set = (u22) (this.v0 = builder.a());
        provider = new d30(this.t0, set, (x22) sharedExecutor);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.w0 = provider;

        this.x0 = new wv(c_4, this.a0);

        provider = new ov(this.n, (x22) sharedExecutor, this.j);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.y0 = provider;

        // All three entries are set providers, one from the parent and two local. The merged z0
        // goes to m80 with parent.R and f.
        builder = u22.a(0, 3);
        builder.b.add(parent.W1);
        builder.b.add(this.x0);
        builder.b.add(this.y0);
        set = (u22) (this.z0 = builder.a());
        provider = new m80(parent.R, set, this.f);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.A0 = provider;

        // e is the k20 created earlier in this constructor. B0 from here feeds both o00 (C0) and
        // ri0.a.
        provider = j20.a(this.e, parent.R, parent.Y1.h, this.f, parent.Y1.i0);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.B0 = provider;

        provider = new o00(this.d, parent.R, this.B0);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.C0 = provider;

        builder = u22.a(0, 1);
        builder.b.add(parent.X1);
        set = (u22) (this.D0 = builder.a());
        provider = new t50(set);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.E0 = provider;

        // ri0.a takes seventeen providers, so it comes last: H, A, k0, A0, n, C0, q, B0 and E0
        // must all be assigned before this call.
        provider = ri0.a(this.H, this.A, parent.V1, this.k0, parent.P1, parent.Y1.o, this.A0, this.n, this.C0,
                this.q, this.B0, parent.Y1.I, this.E0, parent.Y1.K, parent.Y1.L, parent.Y1.M, parent.Y1.n);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.F0 = provider;
    }

    @Override
    public final ax0 f() {
        // Calls get() on nine providers in argument order each time it is invoked, including the
        // parent's P1, and passes the results to a new ax0.
        return new ax0(H.get(), R.get(), A.get(), f0.get(), G0.P1.get(), k0.get(), m0.get(), p0.get(), w0.get());
    }

    @Override
    public final uw0 g() {
        // Passes the same nine provider results, in the same order as f(), into a uw0 instead.
        return new uw0(H.get(), R.get(), A.get(), f0.get(), G0.P1.get(), k0.get(), m0.get(), p0.get(), w0.get());
    }

    @Override
    public final i30 a() {
        // Returns the i30 aggregate built from the merged set p.
        return q.get();
    }

    @Override
    public final o30 b() {
        // A is also the input to g0, so this returns the value that qz was built around.
        return A.get();
    }

    @Override
    public final m20 c() {
        // H aggregates the merged set G; f() and g() read it too.
        return H.get();
    }

    @Override
    public final f30 d() {
        // R aggregates the merged set Q and also feeds a0.
        return R.get();
    }

    @Override
    public final p80 e() {
        // V aggregates U, which merges parent.D1 with T.
        return V.get();
    }
}
